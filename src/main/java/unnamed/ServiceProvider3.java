/*
 * Each get call returns a new EnrollUnlockPendingFragmentSubcomponentFactory built from the held
 * injector's appComponent and self. Nothing is cached here, so every call yields a separate
 * factory over the same graph.
 */
package unnamed;

public final class ServiceProvider3 implements Provider4<Object> {
    public final TrustedDeviceActivityInjector holder;

    public ServiceProvider3(TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.holder = trustedDeviceActivityInjector;
    }

    @Override
    public final Object get() {
        TrustedDeviceActivityInjector trustedDeviceActivityInjector;
        trustedDeviceActivityInjector = this.holder;
        return new EnrollUnlockPendingFragmentSubcomponentFactory(trustedDeviceActivityInjector.appComponent,
                trustedDeviceActivityInjector.self);
    }
}
