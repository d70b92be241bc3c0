/*
 * Shared singleton whose get reads the current ConfigValues from ConfigFlags.supplier and returns
 * its value.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements Converter {
  public static final ConfigSupplier INSTANCE;
  static {
    INSTANCE = new ConfigSupplier();
  }

  @Override
  public final Object get() {
    List flags = FlagDefaults.flags;
    return ((ConfigValues) ConfigFlags.supplier.get()).value();
  }
}
