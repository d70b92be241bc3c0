/*
 * Provider whose get builds a new ProblemListFragmentInjectorFactory from the injector's component
 * and self fields on every call; nothing is cached.
 */
package unnamed;

public final class ComponentProvider2 implements Provider4<Object> {

    public final AppActivityInjector component;

    public ComponentProvider2(AppActivityInjector component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppActivityInjector component = this.component;
        return new ProblemListFragmentInjectorFactory(component.component, component.self);
    }
}
