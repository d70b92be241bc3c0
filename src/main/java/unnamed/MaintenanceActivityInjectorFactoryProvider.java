/*
 * Builds a new MaintenanceActivityInjectorFactory from the component's self reference on every get
 * call, so nothing is cached between calls.
 */
package unnamed;

public final class MaintenanceActivityInjectorFactoryProvider implements fx8<Object> {
    public final AppComponent2 appComponent;

    public MaintenanceActivityInjectorFactoryProvider(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public final Object get() {
        return new MaintenanceActivityInjectorFactory(this.appComponent.self);
    }
}
