/*
 * Provider that creates a new injector factory from the module's components.
 */
package unnamed;

public final class SessionProvider8 implements Provider4<Object> {
    public final ActivityInjectorImpl3 module;

    public SessionProvider8(ActivityInjectorImpl3 activityInjectorImpl3) {
        this.module = activityInjectorImpl3;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        // Each call builds a new factory from the module's app and self components.
        return new InitPinFragmentInjectorFactory(this.module.appComponent, this.module.selfComponent);
    }
}
