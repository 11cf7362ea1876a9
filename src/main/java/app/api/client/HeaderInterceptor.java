package app.api.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    public Request request;

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain chain1 = (RealInterceptorChain) chain;
        Request request1 = chain1.request;
        Request.Builder builder = new Request.Builder(request1);
        // The copy is unchanged and kept in a shared field, so it holds whichever request passed
        // through last.
        this.request = builder.build();
        return chain1.proceed(request,  chain1.streamAllocation,  chain1.httpCodec, chain1.connection);
    }
}
