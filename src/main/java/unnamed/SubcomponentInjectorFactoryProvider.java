/*
 * Provider whose get builds a new SubcomponentInjectorFactory on every call, from the application
 * component and self reference of the wrapped ActivitySubcomponentImpl; nothing is cached.
 */
package unnamed;

public final class SubcomponentInjectorFactoryProvider implements Provider4<Object> {
    public final ActivitySubcomponentImpl module;

    public SubcomponentInjectorFactoryProvider(ActivitySubcomponentImpl activitySubcomponentImpl) {
        this.module = activitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        ActivitySubcomponentImpl activitySubcomponentImpl = this.module;
        return new SubcomponentInjectorFactory(activitySubcomponentImpl.applicationComponent, activitySubcomponentImpl.self);
    }
}
