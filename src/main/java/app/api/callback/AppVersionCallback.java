/*
 * Turns the outcome of the app-version check into a ResultCallback call: a successful response
 * body goes to onSuccess, an HTTP error goes to onError with the status code, and a transport
 * failure goes to onError with code 0.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppVersionCallback implements Callback<String> {

    public final ResultCallback listener;

    public AppVersionCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (call != null) {
            // Retrofit sets body() to null for non-2xx responses, so a server error status
            // normally arrives in the else branch below with its code.
            if (response.body() != null) {
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(response.raw().message(), response.raw().code());
                }
            } else {
                listener.onError("The server is busy, please try again later", response.raw().code());
            }
        } else {
            DeviceInfo.logDebug(">>>>>>>>>>>>>>>>>>call == null<<<<<<<<<<<<<<<<<<");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (call.isExecuted())
            call.cancel();
        DeviceInfo.logDebug("checkAppVersion Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        // Code 0 tells the listener that no HTTP status was received.
        listener.onError("The server is busy, please try again later", 0);
    }
}
