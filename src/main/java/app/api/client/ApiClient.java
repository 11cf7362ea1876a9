package app.api.client;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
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
        Platform platform = Platform.PLATFORM;
        List<CallAdapter.Factory> callbackExecutor = new ArrayList<>();
        List<Converter.Factory> converterFactories = new ArrayList<>();
        // Retrofit tries converter factories in order, so the built-in ones are consulted before
        // scalars.
        converterFactories.add(new BuiltInConverters());
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder httpUrl = new HttpUrl.Builder();
        HttpUrl httpUrl1 = null;
        HttpUrl.Builder.ParseResult parseResult = httpUrl.parse(null, baseUrl);
        if (parseResult == HttpUrl.Builder.ParseResult.SUCCESS) {
            httpUrl1 = httpUrl.build();
        }
        if (httpUrl1 != null) {
            List<String> pathSegments = httpUrl1.pathSegments;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl1);
            } else {
                converterFactories.add(new ScalarsConverterFactory());
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                byte[] emptyByteArray = Util.EMPTY_BYTE_ARRAY;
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
                client.s = (int) timeoutMillis;

                HeaderInterceptor interceptor = new HeaderInterceptor();
                client.interceptors.add(interceptor);
                client.cookieJar = new SessionCookieJar();

                OkHttpClient client2 = new OkHttpClient(client);
                Executor defaultCallbackExecutor = platform.defaultCallbackExecutor();
                // There are no custom adapters, only the platform default, which delivers
                // callbacks on its default executor.
                List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>(callbackExecutor);
                callAdapterFactories.add(platform.defaultCallAdapterFactory(defaultCallbackExecutor));
                List<Converter.Factory> converterFactories2 = new ArrayList<>(converterFactories);
                // false means service methods are validated on first use, not at creation.
                retrofit = new Retrofit(client2, httpUrl1, converterFactories2, callAdapterFactories, defaultCallbackExecutor, false);
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
    }

}
