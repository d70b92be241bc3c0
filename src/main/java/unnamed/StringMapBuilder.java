/*
 * Collects name-value pairs in a map, refusing null names, and can return a new map with a prefix
 * added to each name.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@VisibleForTesting
public final class StringMapBuilder {
    public final HashMap entries = new HashMap();

    public final void put(String name, String value) {
        if (name != null) {
            // A repeated name replaces the earlier value; null values are stored as given.
            this.entries.put(name, value);
            return;
        }
        throw new NullPointerException("Name should be non-null");
    }

    public final HashMap prefixKeys(String prefix) {
        HashMap prefixed = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // Prefix "a." and name "id" give "a.id"; values are kept, and the builder's own map is
            // left unchanged.
            prefixed.put(prefix.concat(String.valueOf((String) entry.getKey())), (String) entry.getValue());
        }
        return prefixed;
    }

    @Override
    public final String toString() {
        return BaseMapValue.format(1, this.entries);
    }
}
