/*
 * Singleton provider that wraps LifecycleFlags with Suppliers.b and returns the wrapped supplier's
 * result, cast to BooleanFlagProvider, from get.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class LazyFlagProviderSupplier implements ValueProvider {
    public static final LazyFlagProviderSupplier INSTANCE = new LazyFlagProviderSupplier();
    public final ValueProvider<BooleanFlagProvider> supplier = Suppliers.b(new LifecycleFlags());

    @Override
    public final Object get() {
        return (BooleanFlagProvider) this.supplier.get();
    }
}
