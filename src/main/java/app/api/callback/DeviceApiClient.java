/*
 * Sends the device's requests to the server. Each public method builds a TaskApi call, adds the
 * stored token as a header where the endpoint takes one, and enqueues the call with the callback
 * class for that endpoint, which reports back to the caller's ResultCallback. The Retrofit
 * instance comes from ApiClient, so the calls share its timeout, interceptor and session cookie
 * jar. Calls run asynchronously, and results arrive later on Retrofit's callback executor.
 */
package app.api.callback;

import android.content.Context;

import app.api.TaskApi;
import app.api.client.ApiClient;
import app.api.client.ResultCallback;
import app.base.ApiModel;
import app.util.DeviceInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class DeviceApiClient extends ApiClient implements ApiModel {

    public Context context;
    public DeviceApiClient(Context context, String baseUrl) {
        super(baseUrl);
        this.context = context;
    }

    /**
     * The token is read from preferences on every request, so a newly stored token is used from
     * the next call on. A missing value or the text "null" yields an empty string.
     */
    public final String getToken() {
        String token = DeviceInfo.getStringPref(context, "SYSYTEM_TOKEN");
        if(token!=null&&!"null".equals(token)) return token;
        return "";
    }

    /**
     * The headers TaskApi's @HeaderMap takes: the stored token.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", getToken());
        return headers;
    }

    private static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * Builds a fresh service proxy for each request from the shared Retrofit instance.
     */
    private TaskApi taskApi() {
        return retrofit.create(TaskApi.class);
    }

    @Override
    public void requestNetworkAccessCertification(String json, ResultCallback callback) {
        // The certification request is the only one sent without the token header.
        taskApi().requestNetworkAccessCertification(jsonBody(json))
                .enqueue(new NetworkActivationCallback(this, callback));
    }

    @Override
    public void checkTaskPush(String json, ResultCallback callback) {
        taskApi().checkTaskPush(headers(), jsonBody(json)).enqueue(new TaskUpgradeCallback(this, callback));
    }

    @Override
    public void checkAppVersionIsUpdate(String json, ResultCallback callback) {
        taskApi().checkAppVersionIsUpdate(headers(), jsonBody(json)).enqueue(new AppVersionCallback(this, callback));
    }

    @Override
    public void deviceHeartBeat(String mac, String updateVersion, ResultCallback callback) {
        taskApi().deviceHeartBeat(headers(), mac, updateVersion).enqueue(new HeartbeatCallback(this, callback));
    }

    @Override
    public void recordDeviceEvent(String json, ResultCallback callback) {
        taskApi().recordDeviceEvent(headers(), jsonBody(json)).enqueue(new RecordEventCallback(this, callback));
    }

    @Override
    public void getBlacklisted(Map<String, String> query, ResultCallback callback) {
        taskApi().getBlacklisted(headers(), query).enqueue(new BlacklistCallback(this, callback));
    }
}
