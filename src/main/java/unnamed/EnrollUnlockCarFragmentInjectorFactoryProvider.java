/*
 * Provider whose get builds a new EnrollUnlockCarFragmentInjectorFactory on every call, from the
 * app component and self reference held by the wrapped TrustedDeviceActivityInjector; nothing is
 * cached.
 */
package unnamed;

public final class EnrollUnlockCarFragmentInjectorFactoryProvider implements Provider4<Object> {
    public final TrustedDeviceActivityInjector module;

    public EnrollUnlockCarFragmentInjectorFactoryProvider(TrustedDeviceActivityInjector trustedDeviceActivityInjector) {
        this.module = trustedDeviceActivityInjector;
    }

    @Override
    public final Object get() {
        TrustedDeviceActivityInjector trustedDeviceActivityInjector = this.module;
        return new EnrollUnlockCarFragmentInjectorFactory(trustedDeviceActivityInjector.appComponent, trustedDeviceActivityInjector.self);
    }
}
