/*
 * Each get() returns a fresh object built by the GeneratedBuilder that ThreadLocalHolder2.supplier
 * hands out at that moment.
 */
package unnamed;

import java.util.List;

public final class SchemaSupplier implements Converter {
    public static final SchemaSupplier INSTANCE = new SchemaSupplier();

    @Override
    public final Object get() {
        List list = ConnectionConstants.ITEMS;
        return ((GeneratedBuilder) ThreadLocalHolder2.supplier.get()).build();
    }
}
