/*
 * Reports the result of sending a device event. The server's reply is logged and then handed to
 * onSuccess for a successful status, or to onError with the status message and code. A failed
 * connection gives onError the generic busy message and code 0.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordEventCallback implements Callback<String> {

    public final ResultCallback listener;

    public RecordEventCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (call != null) {
            if (response.body() != null) {
                DeviceInfo.logDebug("submit record events" + GsonUtil.GsonString(response.body()));
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(response.raw().message(), response.raw().code());
                }
            } else {
                // Reached when no body was returned, including error statuses for which Retrofit
                // leaves body() null.
                listener.onError("The server is busy, please try again later", response.raw().code());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (call.isExecuted())
            call.cancel();
        DeviceInfo.logDebug("recoedDeviceEvent Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        listener.onError("The server is busy, please try again later", 0);
    }
}
