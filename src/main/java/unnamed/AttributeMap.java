/*
 * Keeps attributes in a HashMap; copyTo merges them into another AttributeMap, overwriting equal
 * keys and keeping the target's other keys. toString formats the map through BaseMapValue.
 */
package unnamed;

import java.util.HashMap;

public final class AttributeMap extends BaseMapValue {
    public final HashMap attributes = new HashMap<>();

    @Override
    public final void copyTo(BaseMapValue target) {
        AttributeMap obj = (AttributeMap) target;
        Preconditions2.checkNotNull(obj);
        obj.attributes.putAll(this.attributes);
    }

    @Override
    public final String toString() {
        return BaseMapValue.formatValue(0, this.attributes);
    }
}
