/*
 * Declares the six requests the app makes to the device server. Each takes its request data and a
 * ResultCallback, and reports its outcome through that callback instead of a return value.
 */
package app.base;

import app.api.client.ResultCallback;

import java.util.Map;

/**
 * The device server's calls; each result reaches the given callback.
 */
public interface ApiModel {

    void requestNetworkAccessCertification(String json, ResultCallback callback);

    void checkTaskPush(String json, ResultCallback callback);

    void checkAppVersionIsUpdate(String json, ResultCallback callback);

    void deviceHeartBeat(String mac, String updateVersion, ResultCallback callback);

    void recordDeviceEvent(String json, ResultCallback callback);

    void getBlacklisted(Map<String, String> query, ResultCallback callback);
}
