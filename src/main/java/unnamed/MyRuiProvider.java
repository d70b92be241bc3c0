/*
 * Provider whose get returns a new injector factory on every call, built from two fields of the
 * wrapped component; nothing is cached.
 */
package unnamed;

public final class MyRuiProvider implements Provider4<Object> {
    public final DispatchingInjectorComponent source;

    public MyRuiProvider(DispatchingInjectorComponent component) {
        super();
        this.source = component;
    }

    @Override
    public final Object get() {
        return new BookServiceConfirmationInjectorFactory(this.source.appComponent, this.source.self);
    }
}
