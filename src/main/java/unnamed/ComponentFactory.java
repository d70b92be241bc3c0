/*
 * Provider whose every get() builds a new ComponentService from the injector's appComponent and
 * self fields, read at call time.
 */
package unnamed;

public final class ComponentFactory implements Provider4<Object> {
    public final ActivityViewModelInjector component;

    public ComponentFactory(ActivityViewModelInjector component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ActivityViewModelInjector component;
        return new ComponentService((component = this.component).appComponent, component.self);
    }
}
