/*
 * Supplies a new ChargeSpotsViewModel, built from the component's viewModelDependency, on every
 * get() call.
 */
package unnamed;

public final class ModelProvider implements fx8<Object> {

    public final AppComponent component;

    public ModelProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        // No instance is cached, so two calls return two separate view models.
        return new ChargeSpotsViewModel(component.viewModelDependency);
    }
}
