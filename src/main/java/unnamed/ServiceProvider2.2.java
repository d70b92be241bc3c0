package unnamed;

/**
 * Each get() builds a new InjectorFactory from the injector's fields, and nothing is cached.
 */
public final class ServiceProvider2 implements Provider4<Object> {
    public final SplashScreenInjector injector;

    public ServiceProvider2(SplashScreenInjector splashScreenInjector) {
        this.injector = splashScreenInjector;
    }

    @Override
    public final Object get() {
        SplashScreenInjector splashScreenInjector = this.injector;
        return new InjectorFactory(splashScreenInjector.appComponent, splashScreenInjector.self);
    }
}
