/*
 * Provider that builds a new DealerListSubcomponentFactory from the component's appComponent and
 * self on each get() call, so no instance is shared between callers.
 */
package unnamed;

public final class PairProvider2 implements Provider4<Object> {
    public final AppInjectorComponent source;

    public PairProvider2(AppInjectorComponent component) {
        this.source = component;
    }

    @Override
    public final Object get() {
        return new DealerListSubcomponentFactory(source.appComponent, source.self);
    }
}
