/*
 * Shared singleton that returns a FlagSource from a CaptureDeeplinkConfig wrapped by Suppliers.b.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class FlagSourceSupplier implements ValueProvider {

  public static final FlagSourceSupplier instance = new FlagSourceSupplier();
  public final ValueProvider<FlagSource> supplier =
      Suppliers.b(new CaptureDeeplinkConfig());

  @Override
  public final Object get() {
    return (FlagSource) supplier.get();
  }
}
