package unnamed;

import java.util.List;

public final class SettingsSupplier2 implements Converter {
    /**
     * Stateless singleton. Each call reads the flag value fresh from the supplier.
     */
    public static final SettingsSupplier2 INSTANCE = new SettingsSupplier2();

    @Override
    public final Object provideValue() {
        // reading the field makes sure ConnectionConstants is initialized first
        List values = ConnectionConstants.VALUES;
        return ((FlagValues) FlagHolder.supplier.get()).getValue();
    }
}
