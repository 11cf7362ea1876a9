/*
 * Receives one request's outcome; in these callbacks, code 0 means no HTTP response arrived.
 */
package app.api.client;

public interface ResultCallback {

    void onError(String message, int code);

    void onSuccess(String result);
}
