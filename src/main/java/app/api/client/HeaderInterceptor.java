package app.api.client;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    public Request request;

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain chain1 = (RealInterceptorChain) chain;
        Request request1 = chain1.request();
        Request.Builder builder = request1.newBuilder();
        // The copy is unchanged; this call proceeds with its own copy, and the shared field holds
        // whichever request passed through last.
        Request copy = builder.build();
        this.request = copy;
        return chain1.proceed(copy, chain1.streamAllocation(), chain1.httpStream(), (RealConnection) chain1.connection());
    }
}
