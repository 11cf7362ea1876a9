package app.api.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    public Request request;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The copy is unchanged; this call proceeds with its own copy, and the shared field holds
        // whichever request passed through last.
        Request copy = builder.build();
        this.request = copy;
        return chain.proceed(copy);
    }
}
