/*
 * Exposes one shared supplier whose get returns the delegate's result cast to SharedValue. The
 * delegate is built once per supplier by passing a new SharedValueFactory to Suppliers.b.
 */
package unnamed;

import com.google.common.base.Suppliers;

final class SharedValueSupplier implements ValueProvider<SharedValue> {
    public static final SharedValueSupplier instance = new SharedValueSupplier();

    public final ValueProvider<SharedValue> delegate = Suppliers.b(new SharedValueFactory());

    @Override
    public final SharedValue get() {
        return (SharedValue) this.delegate.get();
    }
}
