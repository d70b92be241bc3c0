/*
 * Each get() call builds a new PermissionProvider from the module's appComponent and service, read
 * at call time.
 */
package unnamed;

public final class PermissionProviderFactory implements Provider4<Object> {
    public final ActivityInjectorComponent2 module;

    public PermissionProviderFactory(ActivityInjectorComponent2 activityInjectorComponent2) {
        this.module = activityInjectorComponent2;
    }

    @Override
    public final Object get() {
        return new PermissionProvider(this.module.appComponent, this.module.service);
    }
}
