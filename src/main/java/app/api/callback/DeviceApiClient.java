package app.api.callback;

import android.content.Context;

import app.api.client.ApiClient;
import app.base.ApiModel;
import app.util.DeviceInfo;

public class DeviceApiClient extends ApiClient implements ApiModel {

    public Context context;
    public DeviceApiClient(Context context, String baseUrl) {
        super(baseUrl);
        this.context = context;
    }

    /**
     * Never null: a missing preference or the literal string "null" yields "".
     */
    public final String getToken() {
        String token = DeviceInfo.getStringPref(context, "SYSYTEM_TOKEN");
        if(token!=null&&!"null".equals(token)) return token;
        return "";
    }
}
