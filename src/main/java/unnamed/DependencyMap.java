/*
 * Builds a map from each entry's type to its factory. BindingEntry's constructor always sets the
 * type to BindingType.class, so with several entries the last one iterated replaces the others.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyMap {

    public final HashMap bindings;

    public DependencyMap(Set<BindingEntry> entries) {
        bindings = new HashMap<>();
        for (BindingEntry entry : entries) {
            bindings.put(entry.type, entry.factory);
        }
    }

    public static final class BindingEntry {
        public final Class type;
        public final Provider5 factory;

        public BindingEntry(Provider5 factory) {
            this.type = BindingType.class;
            this.factory = factory;
        }
    }
}
