/*
 * Each get call builds a new factory from the module's appComponent and self fields, read at call
 * time, so no instance is shared.
 */
package unnamed;

public final class FragmentInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityModule module;

    public FragmentInjectorFactoryProvider(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public final Object get() {
        ActivityModule activityModule = this.module;
        return new FragmentInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
