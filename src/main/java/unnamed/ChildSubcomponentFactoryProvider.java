/*
 * Provider whose get builds a new ChildSubcomponentFactory on every call from the held module's
 * appComponent and parent.
 */
package unnamed;

public final class ChildSubcomponentFactoryProvider implements Provider4<Object> {

    public final AppInjectorComponent module;

    public ChildSubcomponentFactoryProvider(AppInjectorComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ChildSubcomponentFactory(module.appComponent, module.parent);
    }
}
