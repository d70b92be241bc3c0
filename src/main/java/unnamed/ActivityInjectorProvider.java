/*
 * Provider whose get builds a new SubcomponentImpl from the wrapped injector's component and self
 * fields on every call, so no instance is cached or shared.
 */
package unnamed;

public final class ActivityInjectorProvider implements Provider4<Object> {
    public final ActivityInjectorImpl2 injector;

    public ActivityInjectorProvider(ActivityInjectorImpl2 injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        ActivityInjectorImpl2 injectorInstance = this.injector;
        return new SubcomponentImpl(injectorInstance.component, injectorInstance.self);
    }
}
