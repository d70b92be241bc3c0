/*
 * Singleton that obtains a ServiceStatus through a Suppliers.b wrapper around
 * DefaultServiceStatusSupplier.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class LazyServiceStatusSupplier implements ValueProvider {
    public static final LazyServiceStatusSupplier INSTANCE = new LazyServiceStatusSupplier();
    public final ValueProvider<ServiceStatus> supplier = Suppliers.b(new DefaultServiceStatusSupplier());

    @Override
    public final Object get() {
        return (ServiceStatus) this.supplier.get();
    }

    /**
     * Fetches the status and calls start; it returns true on completion, and any exception from
     * get or start propagates instead.
     */
    public static boolean warmUp() {
        ((ServiceStatus) INSTANCE.get()).start();
        return true;
    }
}
