package app.api.client;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

public class SessionCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // All hosts share one slot, and each save replaces the whole stored list.
        ApiClient.sessionCookies.put("sessionid",cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = ApiClient.sessionCookies.get("sessionid");
        if (cookies != null) {
            return cookies;
        }
        // Never null: an empty list means no cookies have been saved yet.
        return new ArrayList<>();
    }
}
