/*
 * Returns the current configuration snapshot taken from ConfigRegistry.provider, through one
 * shared stateless INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier2 implements Converter {
  public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();

  @Override
  public Object provideConfig() {
    List list = ConnectionConstants.values;
    return ((ConfigSnapshot) ConfigRegistry.provider.get()).snapshot();
  }
}
