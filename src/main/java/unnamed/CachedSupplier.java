/*
 * Singleton provider whose get delegates to one supplier, built from a thread-local supplier
 * factory through Suppliers.b when the instance is created.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class CachedSupplier implements ValueProvider {
    public static final CachedSupplier INSTANCE = new CachedSupplier();
    public final ValueProvider<ThreadLocalSupplier> supplier = Suppliers.b(new ThreadLocalSupplierFactory());

    @Override
    public final Object get() {
        return supplier.get();
    }
}
