/*
 * Tests DeviceApiClient against a local MockWebServer. Each test queues a canned response, makes
 * one call with a recording callback, then checks the request the server saw and the result that
 * reached the callback. setUp clears the static cookie store and stores a token preference so
 * every test starts from the same state. The checks cover method, path, token header, JSON body,
 * error codes, per-host cookies, base-URL validation and the token's default value.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.api.callback.DeviceApiClient;
import app.api.client.ApiClient;
import app.api.client.ResultCallback;
import app.util.DeviceInfo;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DeviceApiClientTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MockWebServer server;
    private DeviceApiClient client;

    /** Records what reached the caller's callback. */
    static class Result implements ResultCallback {
        String body;
        String message;
        Integer code;

        @Override
        public void onError(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        public void onSuccess(String result) {
            body = result;
        }

        /** Callbacks are posted to the main looper, so it runs until one arrives. */
        Result await() throws InterruptedException {
            // Gives up after 1000 rounds of about 10 ms, roughly ten seconds, and returns with the
            // fields still null, so the following assertion fails instead of the test hanging.
            for (int i = 0; i < 1000 && body == null && code == null; i++) {
                // The client posts its callback to the main looper, and the posted task runs only
                // when the test idles that looper.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        // sessionCookies is static and shared by every client, so a cookie left over from another
        // test would show up in this test's requests.
        ApiClient.sessionCookies.clear();
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The expected paths begin at /app-api/, not /base/, so the client's request paths replace
        // the base path rather than extend it.
        client = new DeviceApiClient(context, server.url("/base/").toString());
        // Uses the key exactly as the client reads it; the certification test still expects no
        // token header despite this stored value.
        DeviceInfo.putStringPref(context, "SYSYTEM_TOKEN", "tok-1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest reply(Result result) throws InterruptedException {
        // takeRequest returns null if no request arrives within ten seconds.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("ok", result.await().body);
        return request;
    }

    /**
     * Every JSON post sends {"a":1}, so the body check is fixed here. A null token asserts that
     * the header is absent, since getHeader returns null for a missing header.
     */
    private void assertJsonPost(RecordedRequest request, String path, String token) {
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        assertEquals(token, request.getHeader("token"));
        assertEquals("application/json;charset=UTF-8", request.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", request.getBody().readUtf8());
    }

    @Test
    public void requestNetworkAccessCertification() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        client.requestNetworkAccessCertification("{\"a\":1}", result);
        // This is the only call that sends no token header, although a token is stored.
        assertJsonPost(reply(result), "/app-api/task/newNetworkAccessCertification/", null);
    }

    @Test
    public void checkTaskPush() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        client.checkTaskPush("{\"a\":1}", result);
        assertJsonPost(reply(result), "/app-api/task/checkTaskPush/", "tok-1");
    }

    @Test
    public void checkAppVersionIsUpdate() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        client.checkAppVersionIsUpdate("{\"a\":1}", result);
        assertJsonPost(reply(result), "/app-api/task/checkAppVersionIsUpdate/", "tok-1");
    }

    @Test
    public void deviceHeartBeat() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        // Both arguments become path segments: AA:BB and 7 give /deviceHeartBeat/v2/AA:BB/7, with
        // the colon left unescaped.
        client.deviceHeartBeat("AA:BB", "7", result);
        RecordedRequest request = reply(result);
        assertEquals("GET", request.getMethod());
        assertEquals("/app-api/task/deviceHeartBeat/v2/AA:BB/7", request.getPath());
        assertEquals("tok-1", request.getHeader("token"));
    }

    @Test
    public void recordDeviceEvent() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        client.recordDeviceEvent("{\"a\":1}", result);
        // Unlike the other posts, this path has no trailing slash.
        assertJsonPost(reply(result), "/app-api/task/recoedDeviceEvent", "tok-1");
    }

    @Test
    public void getBlacklisted() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        Result result = new Result();
        // The map becomes the query string of a GET: the pair mac, AA gives ?mac=AA.
        client.getBlacklisted(Collections.singletonMap("mac", "AA"), result);
        RecordedRequest request = reply(result);
        assertEquals("GET", request.getMethod());
        assertEquals("/app-api/app/blacklisted?mac=AA", request.getPath());
        assertEquals("tok-1", request.getHeader("token"));
    }

    @Test
    public void errorStatusAndNoReplyReachOnError() throws Exception {
        // A 503 reaches onError with the HTTP status as its code, and onSuccess is never called.
        server.enqueue(new MockResponse().setResponseCode(503).setBody("down"));
        Result status = new Result();
        client.checkTaskPush("{}", status);
        assertEquals(Integer.valueOf(503), status.await().code);
        assertNull(status.body);

        // After shutdown the connection fails without any HTTP status, and the client reports that
        // as code 0.
        server.shutdown();
        Result noReply = new Result();
        client.deviceHeartBeat("AA", "1", noReply);
        assertEquals(Integer.valueOf(0), noReply.await().code);
        assertNull(noReply.body);
    }

    @Test
    public void sessionCookiesAreKeptPerHostAndAddUp() throws Exception {
        // Four responses are queued: the first two set different cookies and the last two set
        // none.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "sessionid=s1; Path=/").setBody("ok"));
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "lang=en; Path=/").setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok"));
        Result first = new Result();
        client.deviceHeartBeat("AA", "1", first);
        // Nothing is stored before the first reply, so this request carries no Cookie header.
        assertNull(reply(first).getHeader("Cookie"));
        Result second = new Result();
        // A second client with a different base path on the same host still sends the cookie, so
        // the store is keyed by host and shared across clients.
        new DeviceApiClient(context, server.url("/").toString()).deviceHeartBeat("AA", "1", second);
        assertEquals("sessionid=s1", reply(second).getHeader("Cookie"));
        Result third = new Result();
        client.deviceHeartBeat("AA", "1", third);
        // lang=en from the second reply is added after sessionid instead of replacing it.
        assertEquals("sessionid=s1; lang=en", reply(third).getHeader("Cookie"));
        // The same server under another host name gets none of them.
        Result fourth = new Result();
        // Picks whichever loopback name the server was not reached by, so the same socket is
        // addressed under a different host name.
        String otherHost = "localhost".equals(server.getHostName()) ? "127.0.0.1" : "localhost";
        new DeviceApiClient(context, server.url("/").newBuilder().host(otherHost).toString()).deviceHeartBeat("AA", "1", fourth);
        assertNull(reply(fourth).getHeader("Cookie"));
    }

    @Test
    public void baseUrlMustBeLegalAndEndInSlash() {
        for (String url : new String[] {"http://127.0.0.1/api", "not a url"}) {
            try {
                new ApiClient(url);
                // This line is reached only if the constructor returned. The AssertionError is not
                // an IllegalArgumentException, so the catch below lets it through and the test
                // fails, naming the URL.
                throw new AssertionError(url);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().contains(url));
            }
        }
    }

    @Test
    public void tokenIsEmptyWhenMissingOrNull() {
        // The literal text null counts as missing, the same as an absent value, and both give an
        // empty token.
        DeviceInfo.putStringPref(context, "SYSYTEM_TOKEN", "null");
        assertEquals("", client.getToken());
        DeviceInfo.putStringPref(context, "SYSYTEM_TOKEN", null);
        assertEquals("", client.getToken());
    }
}
