/*
 * A provider whose get builds a new PaymentCardInjectorFactory2 from the component's self field on
 * each call; nothing is cached.
 */
package unnamed;

public final class PaymentCardInjectorFactory2Provider implements Provider4<Object> {
    public final AppComponent component;

    public PaymentCardInjectorFactory2Provider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new PaymentCardInjectorFactory2(this.component.self);
    }
}
