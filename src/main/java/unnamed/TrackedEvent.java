/*
 * Event record with a name, a category, an enabled flag, a mutable timestamp and an attribute map
 * fixed at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TrackedEvent {

    public final String name;
    public final String category;
    public final boolean enabled;
    public long timestamp;

    public final Map attributes;

    public TrackedEvent(String name, String category, boolean enabled, long timestamp, Map atts) {
        Checks.checkString(name);
        Checks.checkString(category);

        this.name = name;
        this.category = category;
        this.enabled = enabled;
        this.timestamp = timestamp;

        // The caller's map is copied, so later changes to atts do not reach this event; a null map
        // becomes an immutable empty map.
        if (atts != null) { this.attributes = new HashMap<>(atts); }
        else { this.attributes = Collections.emptyMap(); }
    }
}
