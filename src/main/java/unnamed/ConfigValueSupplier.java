package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements Converter {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override // unnamed.Converter
    public final Object get() {
        // Reads ConnectionConstants so that class is initialised first.
        List list = ConnectionConstants.entries;
        // The value is read from the holder's supplier on every call and is not kept here.
        return ((ConfigValues) ConfigValuesHolder.supplier.get()).getValue();
    }
}
