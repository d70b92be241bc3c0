/*
 * Singleton supplier whose get returns the value of the FlagSource provided by
 * FlagSourceProvider.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ValueSupplier {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        List values = ValueLists.values;
        // The cast throws ClassCastException if the provider returns something that is not a
        // FlagSource.
        return ((FlagSource) FlagSourceProvider.INSTANCE.get()).getValue();
    }
}
