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
        HttpUrl httpUrl1 = HttpUrl.parse(baseUrl);
        if (httpUrl1 != null) {
            List<String> pathSegments = httpUrl1.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl1);
            } else {
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // 30 second timeout, validated the same way OkHttp validates durations
                Objects.requireNonNull(unit, "unit == null");
                // 30000 in milliseconds stays 30000, which is below Integer.MAX_VALUE and
                // non-zero, so neither check throws.
                long timeoutMillis = unit.toMillis(30000L);
                if (timeoutMillis > 2147483647L) {
                    throw new IllegalArgumentException("timeout too large.");
                }
                if (timeoutMillis == 0L) {
                    throw new IllegalArgumentException("timeout too small.");
                }
                client.connectTimeout(timeoutMillis, unit);

                HeaderInterceptor interceptor = new HeaderInterceptor();
                client.addInterceptor(interceptor);
                client.cookieJar(new SessionCookieJar());

                OkHttpClient client2 = client.build();
                // The builder puts its built-in converters ahead of scalars, so they are
                // consulted first. There are no custom adapters, only the platform default,
                // which delivers callbacks on its default executor (the main thread on Android).
                // false means service methods are validated on first use, not at creation.
                retrofit = new Retrofit.Builder()
                        .client(client2)
                        .baseUrl(httpUrl1)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .validateEagerly(false)
                        .build();
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
    }

}
