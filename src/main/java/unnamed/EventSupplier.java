/*
 * A singleton supplier that returns the value of the ScopedValue stored in the thread-local holder
 * for the calling thread.
 */
package unnamed;

import java.util.List;

public final class EventSupplier implements ValueSupplier {
    public static final EventSupplier INSTANCE = new EventSupplier();

    @Override
    public final Object get() {
        List unmodifiableList = DefaultLists.list;
        return ((ScopedValue) ThreadLocalHolder.local.get()).getValue();
    }
}
