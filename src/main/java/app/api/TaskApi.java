/*
 * Declares the server endpoints as a Retrofit service interface, which DeviceApiClient turns into
 * a proxy and calls with the stored token header. Every method returns a Call<String>, so the raw
 * response text is handed unparsed to the callback the client enqueues. JSON-body endpoints take
 * an already-built RequestBody. The heartbeat puts the MAC and version into the URL path, and the
 * blacklist request passes its filters as query parameters.
 */
package app.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface TaskApi {

    /**
     * 入网认证
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/app-api/task/newNetworkAccessCertification/")
    Call<String> requestNetworkAccessCertification(@Body RequestBody body);
    /**
     * 查询任务推送
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/app-api/task/checkTaskPush/")
    Call<String> checkTaskPush(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 检查版本更新
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/app-api/task/checkAppVersionIsUpdate/")
    Call<String> checkAppVersionIsUpdate(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 设备心跳
     */
    @GET("/app-api/task/deviceHeartBeat/v2/{mac}/{updateVersion}")
    @Headers({"Content-type:application/json;charset=UTF-8"})
    Call<String> deviceHeartBeat(@HeaderMap Map<String, String> headers, @Path("mac")String mac, @Path("updateVersion")String updateVersion);

    /**
     * 上报设备事件
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("/app-api/task/recoedDeviceEvent")
    Call<String> recordDeviceEvent(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 黑名单信息
     */
    @GET("/app-api/app/blacklisted")
    Call<String> getBlacklisted(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);
}
