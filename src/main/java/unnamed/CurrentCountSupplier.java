/*
 * Stateless singleton. Each count call reads the current settings from a shared supplier, casts
 * their size to int and returns it boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class CurrentCountSupplier implements Converter {
    public static final CurrentCountSupplier INSTANCE;

    @Override
    public final Object count() {
        List values = ConnectionConstants.entries;

        return (int) ((CountSettings) BaseGeneratedBuilder.settingsSupplier.get()).size();
    }

    static {
        INSTANCE = new CurrentCountSupplier();
    }

}
