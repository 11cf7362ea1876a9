/*
 * Keeps cookies in memory per host in ApiClient's shared static map, so every client built from
 * ApiClient sends back the cookies any of them received from that host. Saving merges new cookies
 * over the stored list, and loading returns the host's list or an empty one.
 */
package app.api.client;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.List;

public class SessionCookieJar implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // Each host has its own slot; a new cookie replaces only the stored one of the same name,
        // domain and path.
        List<Cookie> stored = new ArrayList<>();
        for (Cookie old : loadForRequest(httpUrl)) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                // For stored [a, b] and an incoming b with the same name, domain and path, the old
                // b is dropped here and the new b is appended below, giving [a, b].
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path());
            }
            if (!replaced) {
                stored.add(old);
            }
        }
        stored.addAll(cookies);
        ApiClient.sessionCookies.put(httpUrl.host(),stored);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = ApiClient.sessionCookies.get(httpUrl.host());
        if (cookies != null) {
            return cookies;
        }
        return new ArrayList<>();
    }
}
