/*
 * Holds a code, a label, a key and a map of string lists, with equality based on code, label and
 * key only. hashCode hashes exactly those three fields. Two snapshots that are equal therefore
 * share a hash code even when their values maps differ.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConfigSnapshot {
    public final int code;
    public final String label;
    public final String key;
    public final Map<String, List<String>> values;

    public ConfigSnapshot(int code, String label, String key, Map<String, List<String>> values) {
        this.code = code;
        this.label = label;
        this.key = key;
        this.values = values;
    }

    // values is not part of equality
    @Override
    public final boolean equals(Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (ConfigSnapshot.class == o.getClass()) {
                ConfigSnapshot configSnapshot = (ConfigSnapshot) o;
                // The int code is compared first and is the cheapest check, so a mismatch returns
                // false at once.
                if (this.code != configSnapshot.code) {
                    return false;
                }
                // Two null labels count as equal, and a null label never equals a non-null one.
                // For example, labels null and "a" give same = false.
                String ownLabel = this.label;
                if (ownLabel != null) {
                    same = ownLabel.equals(configSnapshot.label);
                } else if (configSnapshot.label != null) {
                    same = false;
                }
                // The key is compared only when code and label already match. Objects.equals
                // treats two null keys as equal.
                return !same ? false : Objects.equals(this.key, configSnapshot.key);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(code, label, key);
    }
}
