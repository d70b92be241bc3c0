/*
 * Dagger-style factory that builds the e-guide endpoint on each get call. It pulls the context,
 * debug flag, token-auth and trace-id interceptors, API client and environment config from their
 * providers and hands them to the network module. A null result from the module is rejected by the
 * provision check instead of being returned.
 */
package unnamed;

import android.content.Context;

import com.pelderio.commons.features.faq.data.network.EguideEndPoint;

public final class EguideEndPointProvider implements ProviderFactory {

  public final EguideNetworkModule bffModule;

  public final Provider2<Context> contextProvider;

  public final Provider2<Boolean> debugProvider;

  /**
   * Supplies the token-auth interceptor, not a network object, despite the field name.
   */
  public final Provider2<TokenAuthInterceptor> networkProvider;

  /**
   * Supplies the trace-id interceptor.
   */
  public final Provider2<TraceIdInterceptor> keyProvider;

  /**
   * Supplies the WiredApi client.
   */
  public final Provider2<WiredApi> tokenProvider;

  public final Provider2<EnvironmentConfig> configProvider;

  public EguideEndPointProvider(EguideNetworkModule moduleAdapter, Provider2 contextProvider, Provider2 debugProvider, TokenAuthInterceptorProvider networkProvider, TraceIdInterceptorProvider keyProvider, WiredApiProvider tokenProvider, EnvironmentConfigProvider configProvider) {
    super();
    this.bffModule = moduleAdapter;
    this.contextProvider = contextProvider;
    this.debugProvider = debugProvider;
    this.networkProvider = networkProvider;
    this.keyProvider = keyProvider;
    this.tokenProvider = tokenProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Every provider is queried on each call, so nothing is cached here; the Boolean is unboxed,
    // so a null debug value throws NullPointerException.
    final EguideEndPoint point = this.bffModule.provideBffEguideEndpoint(this.contextProvider.get(), this.debugProvider.get().booleanValue(), this.networkProvider.get(), this.keyProvider.get(), this.tokenProvider.get(), this.configProvider.get());
    // Throws if the module returned null, so get never returns null.
    ProvisionChecks.checkNotNullFromProvides(point);
    return point;
  }
}
