/*
 * Passes the task-push check result to the caller's ResultCallback without logging the body. A
 * successful body goes to onSuccess, and a failing status goes to onError with its message or the
 * busy text and the HTTP code. A request with no response goes to onError with code 0, after the
 * stack trace and message are logged.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskUpgradeCallback implements Callback<String> {

    public final ResultCallback listener;

    public TaskUpgradeCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (call != null) {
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
            // A null call is only logged, and the listener receives no callback.
            DeviceInfo.logDebug(">>>>>>>>>>>>>>>>>>call == null<<<<<<<<<<<<<<<<<<");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if (call.isExecuted())
            call.cancel();
        throwable.printStackTrace();
        DeviceInfo.logDebug("getTaskUpgrade Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        listener.onError("The server is busy, please try again later", 0);
    }
}
