/*
 * Keeps an ordered list of type-to-handler pairs and returns the first handler whose registered
 * type is the requested class or a supertype of it. Lookups are synchronized on the registry.
 */
package unnamed;

import java.util.ArrayList;

public final class HandlerRegistry {
    public final ArrayList<RegistryEntry<?>> entries;

    public HandlerRegistry() {
        this.entries = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public final synchronized <Z> TypeHandler<Z> findByType(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry<?> registryEntry = this.entries.get(i);
            // The scan runs in insertion order, so an earlier entry for a broad type such as
            // Object wins over a later exact match. The result is null when nothing matches.
            if (registryEntry.type.isAssignableFrom(cls)) {
                return (TypeHandler<Z>) registryEntry.handler;
            }
        }
        return null;
    }

    public static final class RegistryEntry<T> {
        public final Class<T> type;
        public final TypeHandler<T> handler;

        public RegistryEntry(Class<T> cls, TypeHandler<T> handler) {
            this.type = cls;
            this.handler = handler;
        }
    }
}
