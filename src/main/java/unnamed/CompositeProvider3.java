/*
 * Provider whose get builds a new EnrollUnlockInjectorFactory each time, from the app component
 * and self reference of the wrapped TrustedDeviceActivityInjector.
 */
package unnamed;

public final class CompositeProvider3 implements Provider4<Object> {
    public final TrustedDeviceActivityInjector source;

    public CompositeProvider3(TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.source = trustedDeviceActivityInjector;
    }

    @Override
    public final Object get() {
        TrustedDeviceActivityInjector injector = this.source;
        return new EnrollUnlockInjectorFactory(injector.appComponent, injector.self);
    }
}
