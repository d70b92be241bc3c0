/*
 * Provider that builds a new payment card subcomponent factory on each get, from the injector's
 * parent component and its self reference; nothing is cached, so every call returns a distinct
 * factory.
 */
package unnamed;

public final class PaymentCardSubcomponentProvider implements Provider4<Object> {
    public final PaymentCardManagementActivityInjector dependencies;

    public PaymentCardSubcomponentProvider(PaymentCardManagementActivityInjector paymentCardManagementActivityInjector) {
        this.dependencies = paymentCardManagementActivityInjector;
    }

    @Override // unnamed.Provider4
    public final Object get() {
        PaymentCardManagementActivityInjector paymentCardManagementActivityInjector = this.dependencies;
        return new PaymentCardSubcomponentFactory(paymentCardManagementActivityInjector.parentComponent, paymentCardManagementActivityInjector.self);
    }
}
