/*
 * Handles the reply to the network-access certification request, which is sent without a token
 * header. The body is logged and then passed to onSuccess on a successful status, or onError gets
 * the status message and code. On a transport failure the stack trace is printed and onError gets
 * code 0.
 */
package app.api.callback;

import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import com.android.util.GsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkActivationCallback implements Callback<String> {

    public final ResultCallback listener;

    public NetworkActivationCallback(DeviceApiClient deviceApiClient, ResultCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

        if (call != null) {
            // Retrofit leaves body() null on a non-2xx status, so such a reply is reported here
            // with the generic message and its status code.
            if (response.body() != null) {
                DeviceInfo.logDebug("Network activation response==>" + GsonUtil.GsonString(response.body()));
                if(response.isSuccessful()) {
                    listener.onSuccess(response.body());
                }else{
                    listener.onError(response.raw().message(),response.raw().code());
                }
            }else{
                listener.onError("The server is busy, please try again later",response.raw().code());
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable throwable) {
        if(call.isExecuted()) {
            call.cancel();
        }
        throwable.printStackTrace();
        DeviceInfo.logDebug("getVerification Biz服务器未响应请求失败==>" + GsonUtil.GsonString(throwable.getMessage()));
        listener.onError("The server is busy, please try again later",0);
    }
}
