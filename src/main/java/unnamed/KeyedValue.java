/*
 * Gathers a key, a value and an initially empty items list, then hands all three to a new
 * TaggedValue in build after passing key and value through Preconditions2.checkNotNull.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedValue {
    public final Integer key;
    public final ArrayList items = new ArrayList();
    public final Object value;

    public KeyedValue(int key, Object value) {
        this.key = Integer.valueOf(key);
        this.value = value;
    }

    public final TaggedValue build() {
        Integer key = this.key;
        Preconditions2.checkNotNull(key);
        Object value = this.value;
        Preconditions2.checkNotNull(value);
        return new TaggedValue(key, value, this.items);
    }
}
