/*
 * Creates a new ChildSubcomponentFactory on every get, from the module's app component and its
 * self reference.
 */
package unnamed;

public final class SrProviderFactory implements Provider4<Object> {
    public final ActivityInjectorComponent2 module;

    public SrProviderFactory(ActivityInjectorComponent2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ChildSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
