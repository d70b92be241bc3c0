/*
 * Exposes a GbraidFlagsContract taken from a supplier built by Suppliers.b over a new GbraidFlags.
 * verify runs evaluate on it and then returns true.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class SupplierProvider implements ValueProvider {
    public static final SupplierProvider INSTANCE = new SupplierProvider();
    public final ValueProvider<GbraidFlagsContract> supplier = Suppliers.b(new GbraidFlags());

    public static boolean verify() {
        ((GbraidFlagsContract) INSTANCE.get()).evaluate();
        return true;
    }

    @Override
    public final Object get() {
        return (GbraidFlagsContract) this.supplier.get();
    }
}
