/*
 * Passes each request through the chain unchanged and returns the response as received.
 */
package unnamed;

public final class TimingInterceptor implements hb6 {
    // Reads timing and request/response details without recording them.
    @Override
    public final fe9 intercept(hb6.a_2 chain) {
        HttpRequest request = chain.request();
        System.nanoTime();
        request.url();
        chain.connection();
        request.headers();
        // This is the only call whose result is used. The surrounding reads have no effect on the
        // request or the response.
        fe9 response = chain.proceed(request);
        System.nanoTime();
        response.request().url();
        response.headers();
        return response;
    }
}
