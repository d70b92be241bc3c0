/*
 * Provider that builds a new OfferDetailsInjectorFactory from the component's self reference on
 * each get call.
 */
package unnamed;

public final class OfferDetailsInjectorFactoryProvider implements Provider4<Object> {
    public final AppComponent2 component;

    public OfferDetailsInjectorFactoryProvider(AppComponent2 component2) {
        this.component = component2;
    }

    @Override
    public Object get() {
        return new OfferDetailsInjectorFactory(this.component.self);
    }
}
