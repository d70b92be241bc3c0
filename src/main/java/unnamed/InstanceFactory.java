/*
 * Provider that builds a new InjectedInstance from the module's self field on every get().
 */
package unnamed;

public final class InstanceFactory implements Provider4<Object> {
    public final AppComponent module;

    public InstanceFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new InjectedInstance(this.module.self);
    }
}
