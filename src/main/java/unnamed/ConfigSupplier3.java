/*
 * Singleton whose get() reads the current value of FlagProvider.instance as a ServiceLifecycle and
 * returns its isReady() result boxed as an Object.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier3
implements Converter {
    public static final ConfigSupplier3 INSTANCE;

    static {
        ConfigSupplier3 configSupplier3;
        INSTANCE = configSupplier3 = new ConfigSupplier3();
    }

    @Override
    public final Object get() {
        List list = ConnectionConstants.entries;
        return ((ServiceLifecycle)FlagProvider.instance.get()).isReady();
    }
}
