/*
 * Provider whose get builds a new SubcomponentFactory from the component's parent and subcomponent
 * on every call, so no instance is shared.
 */
package unnamed;

public final class FactoryProvider implements Provider<Object> {
    public final VirtualKeyComponent component;

    public FactoryProvider(VirtualKeyComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SubcomponentFactory(component.parentComponent, component.subcomponent);
    }
}
