/*
 * Reports the heartbeat outcome to the caller. The response body is logged and passed to onSuccess
 * when the status is successful, a failing status goes to onError with the HTTP code, and a
 * request that got no response goes to onError with code 0.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HeartbeatCallback implements Callback<String> {

    public final ResultCallback listener;

    public HeartbeatCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // Nothing is logged or reported when call is null.
        if (call != null) {
            // A missing body is reported as a busy server with whatever status code arrived.
            if (response.body() != null) {
                DeviceInfo.logDebug("Heartbeat response==>" + GsonUtil.GsonString(response.body()));
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(response.raw().message(), response.raw().code());
                }
            } else {
                listener.onError("The server is busy, please try again later", response.raw().code());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (call.isExecuted())
            call.cancel();
        DeviceInfo.logDebug("deviceHeartbeat Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        listener.onError("The server is busy, please try again later", 0);
    }
}
