/*
 * Each get() call builds a new SessionProvider from the module's appComponent and service, read at
 * call time.
 */
package unnamed;

public final class SessionProviderFactory2 implements Provider4<Object> {
    public final SplashScreenInjector module;

    public SessionProviderFactory2(SplashScreenInjector splashScreenInjector) {
        this.module = splashScreenInjector;
    }

    @Override
    public final Object get() {
        return new SessionProvider(this.module.appComponent, this.module.service);
    }
}
