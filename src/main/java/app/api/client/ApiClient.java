package app.api.client;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Builds Retrofit with a 30 s timeout, the scalars converter and the process-wide cookie jar.
 */
public class ApiClient {

    /**
     * Static, so every client instance shares the same stored cookies.
     */
    public static final HashMap<String, List<Cookie>> sessionCookies = new HashMap<>();

    public Retrofit retrofit;

    public ApiClient(String baseUrl) {
        super();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl != null) {
            List<String> pathSegments = httpUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            } else {
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // 30 second timeout
                client.connectTimeout(30000L, TimeUnit.MILLISECONDS);
                client.addInterceptor(new HeaderInterceptor());
                client.cookieJar(new SessionCookieJar());

                // The builder puts its built-in converters ahead of scalars, so they are
                // consulted first. There are no custom adapters, only the platform default,
                // which delivers callbacks on its default executor (the main thread on Android).
                // false means service methods are validated on first use, not at creation.
                retrofit = new Retrofit.Builder()
                        .client(client.build())
                        .baseUrl(httpUrl)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .validateEagerly(false)
                        .build();
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
    }

}
