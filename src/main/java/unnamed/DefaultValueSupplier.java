/*
 * Singleton whose get builds a value from the GeneratedBuilder stored in the current thread's slot
 * of ThreadLocalHolder2.
 */
package unnamed;

import java.util.List;

public final class DefaultValueSupplier implements Converter {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        List items = ListHolder.items;
        return ((GeneratedBuilder) ThreadLocalHolder2.threadLocal.get()).build();
    }
}
