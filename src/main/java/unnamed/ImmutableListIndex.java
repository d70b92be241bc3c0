/*
 * Holds a list and a map from strings to integer lists, both taken from a builder; the map is
 * exposed as a read-only view, and the list is the builder's own instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImmutableListIndex<T> {
    public final ArrayList list;
    public final Map<String, List<Integer>> index;

    public static class Builder<T> {
        public final ArrayList list = new ArrayList<>();
        public final HashMap index = new HashMap<>();
    }

    public ImmutableListIndex(KeyedListIndex.Builder builder) {
        this.list = builder.list;
        this.index = Collections.unmodifiableMap(builder.index);
    }

}
