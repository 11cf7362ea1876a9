/*
 * Delivers the blacklist response to the caller's ResultCallback after logging the body. A
 * successful body goes to onSuccess, a status code goes to onError, and a network failure goes to
 * onError with code 0.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlacklistCallback implements Callback<String> {

    public final ResultCallback listener;

    public BlacklistCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // When call is null nothing is reported, so the listener gets no callback at all for that
        // response.
        if (call != null) {
            if (response.body() != null) {
                DeviceInfo.logDebug("黑名单信息" + (GsonUtil.GsonString(response.body())));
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
        DeviceInfo.logDebug("getBlacklisted Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        // Code 0 separates a failure with no HTTP response from a server status.
        listener.onError("The server is busy, please try again later", 0);
    }
}
