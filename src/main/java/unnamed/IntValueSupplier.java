/*
 * Supplies the int built by the builder held in ConfigFlags.provider, boxed to satisfy
 * ValueSupplier.
 */
package unnamed;

import java.util.List;

public final class IntValueSupplier implements ValueSupplier {

    public static final IntValueSupplier instance = new IntValueSupplier();

    @Override
    public final Object get() {
        List list = ConfigDefaults.entries;
        return (int) ((GeneratedBuilder) ConfigFlags.provider.get()).build();
    }
}
