package unnamed;

import java.util.concurrent.TimeUnit;

import retrofit2.Invocation;

public final class CacheControlInterceptor implements HttpInterceptor {
    public final EnvironmentConfig cache;

    public CacheControlInterceptor(EnvironmentConfig environmentConfig) {
        this.cache = environmentConfig;
    }

    @Override
    public final AwaitResult intercept(HttpInterceptor.RequestChain chain) {
        AwaitResult awaitResult;
        HttpRequest request = chain.request();
        // Null when the request carries no Invocation tag; such responses are still rebuilt, but
        // their headers stay as the server sent them.
        Invocation invocation = request.tag(Invocation.class);

        AwaitResult interResult;
        if (this.cache != null) {
            AwaitResult.Builder builder = chain.proceed(request).newBuilder();

            if (invocation != null) {
                MaxAgeCache maxAgeCache = invocation.method().getAnnotation(MaxAgeCache.class);
                if (maxAgeCache != null) {
                    CacheDirectives cacheControl = (new CacheDirectives.Builder()).maxAge(maxAgeCache.maxAge(), TimeUnit.SECONDS).build();
                    // Removing before adding leaves exactly one Cache-Control header, holding the
                    // max-age directive built just above.
                    builder.removeHeader("Pragma").removeHeader("Cache-Control").removeHeader("age").removeHeader("Access-Control-Max-Age").addHeader("Cache-Control", cacheControl.toString());
                }
            }
            interResult = builder.build();
            awaitResult = interResult;
        } else {
            interResult = chain.proceed(request);
            awaitResult = interResult;
        }
        return awaitResult;
    }
}
