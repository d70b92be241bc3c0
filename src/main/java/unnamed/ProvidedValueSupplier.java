/*
 * Singleton supplier whose get forwards to a delegate, built once per instance by passing a new
 * ProvidedValueFactory to Suppliers.b.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class ProvidedValueSupplier implements ValueProvider {
  public static final ProvidedValueSupplier INSTANCE = new ProvidedValueSupplier();
  public final ValueProvider<ProvidedValue> delegate = Suppliers.b(new ProvidedValueFactory());

  @Override // unnamed.ValueProvider
  public final Object get() {
    return delegate.get();
  }
}
