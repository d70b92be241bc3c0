/*
 * A singleton whose get returns the Cancelable supplied by Suppliers.b around a CancelableFactory;
 * ensureInitialized fetches that object, cancels it, and always returns true.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class GuardedSupplier implements ValueProvider {
    public static final GuardedSupplier INSTANCE = new GuardedSupplier();
    public final ValueProvider<Cancelable> supplier = Suppliers.b(new CancelableFactory());

    public static boolean ensureInitialized() {
        ((Cancelable) INSTANCE.get()).cancel();
        return true;
    }

    @Override
    public final Object get() {
        return (Cancelable) this.supplier.get();
    }
}
