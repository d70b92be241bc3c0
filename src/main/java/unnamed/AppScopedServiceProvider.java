/*
 * Supplies a fresh AppScopedService built from the component's app module on every get call;
 * nothing is cached between calls.
 */
package unnamed;

public final class AppScopedServiceProvider implements Provider3<Object> {
    public final AppComponent appComponent;

    public AppScopedServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppScopedService(this.appComponent.appModule);
    }
}
