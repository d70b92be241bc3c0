/*
 * Provider that builds a MoshiWebServiceFactory on each get from six injected providers. These
 * supply an enabled flag, an environment config, a token authenticator, a token auth interceptor,
 * a trace id interceptor and a WiredApi. Nothing is resolved until get is called.
 */
package unnamed;

import com.pelderio.authentication.gigya.interceptor.TokenAuthenticator;

public final class SessionProvider7 implements Provider2 {
    public final Provider4<Boolean> enabledProvider;
    /**
     * Supplies the EnvironmentConfig passed as the factory's second argument.
     */
    public final Provider4<EnvironmentConfig> sessionProvider;
    public final Provider4<TokenAuthenticator> authenticatorProvider;
    public final Provider4<TokenAuthInterceptor> tokenAuthInterceptorProvider;
    public final Provider4<TraceIdInterceptor> traceIdInterceptorProvider;
    public final Provider4<WiredApi> wiredApiProvider;

    public SessionProvider7(Provider4<Boolean> enabledProvider, Provider4<EnvironmentConfig> sessionProvider, Provider4<TokenAuthenticator> authenticatorProvider, Provider4<TokenAuthInterceptor> tokenAuthInterceptorProvider, Provider4<TraceIdInterceptor> traceIdInterceptorProvider, Provider4<WiredApi> wiredApiProvider) {
        this.enabledProvider = enabledProvider;
        this.sessionProvider = sessionProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.tokenAuthInterceptorProvider = tokenAuthInterceptorProvider;
        this.traceIdInterceptorProvider = traceIdInterceptorProvider;
        this.wiredApiProvider = wiredApiProvider;
    }

    @Override
    public final Object get() {
        // booleanValue runs first, so a null Boolean throws NullPointerException before any other
        // provider is called. The rest follow in field order.
        return new MoshiWebServiceFactory(this.enabledProvider.get().booleanValue(), this.sessionProvider.get(), this.authenticatorProvider.get(), this.tokenAuthInterceptorProvider.get(), this.traceIdInterceptorProvider.get(), this.wiredApiProvider.get());
    }
}
