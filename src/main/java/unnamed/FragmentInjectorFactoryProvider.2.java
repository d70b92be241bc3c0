/*
 * Provider that builds a new FragmentInjectorFactory on every get call from the activity
 * injector's component and self reference.
 */
package unnamed;

public final class FragmentInjectorFactoryProvider implements Provider4<Object>
{
    public final ActivityInjectorImpl2 injector;

    public FragmentInjectorFactoryProvider(ActivityInjectorImpl2 injector) {
        this.injector = injector;
    }

    @Override
    public final Object get() {
        ActivityInjectorImpl2 injector = this.injector;
        return new FragmentInjectorFactory(injector.component, injector.self);
    }
}
