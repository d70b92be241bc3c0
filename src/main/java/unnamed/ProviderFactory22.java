/*
 * Provider that, on each get(), builds a new BillingAddressFragmentInjectorFactory from the stored
 * ActivityModule's app and activity components.
 */
package unnamed;

public final class ProviderFactory22 implements Provider4<Object> {
    public final ActivityModule model;

    public ProviderFactory22(ActivityModule model) {
        this.model = model;
    }

    @Override
    public final Object get() {
        ActivityModule module = model;
        return new BillingAddressFragmentInjectorFactory(module.appComponent, module.activityComponent);
    }
}
