/*
 * Supplies, through one shared instance, the flag value read from the supplier held by
 * FlagsSupplierHolder, cast to SfmcFlagsApi.
 */
package unnamed;

import java.util.List;

public final class MetadataSupplier implements Converter {

    public static final MetadataSupplier INSTANCE;

    static {

        INSTANCE = new MetadataSupplier();
    }

    @Override
    public final Object get() {
        final List values = ConnectionConstants.values;
        return ((SfmcFlagsApi) FlagsSupplierHolder.supplier.get()).getFlagValue();
    }
}
