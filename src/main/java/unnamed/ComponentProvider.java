/*
 * A provider that builds a new ScopedComponent from the component's self reference on every get
 * call.
 */
package unnamed;

public final class ComponentProvider implements Provider4<Object> {
    public final AppComponent2 component;

    public ComponentProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScopedComponent(component.self);
    }
}
