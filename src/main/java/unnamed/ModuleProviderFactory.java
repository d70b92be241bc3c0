/*
 * Provider that creates a new InjectorFactory on every get call from the appComponent and self
 * fields of the stored OnBoardingActivityInjector, read at call time.
 */
package unnamed;

public final class ModuleProviderFactory implements Provider4<Object> {
    public final OnBoardingActivityInjector module;

    public ModuleProviderFactory(OnBoardingActivityInjector onBoardingActivityInjector) {
        this.module = onBoardingActivityInjector;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        OnBoardingActivityInjector onBoardingActivityInjector = this.module;
        return new InjectorFactory(onBoardingActivityInjector.appComponent, onBoardingActivityInjector.self);
    }
}
