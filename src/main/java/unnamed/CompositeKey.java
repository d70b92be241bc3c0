/*
 * Pairs a KeyScope with a string label as a key for hash-based collections, equal only when both
 * parts are equal. Builder just holds the two fields as mutable values.
 */
package unnamed;

public final class CompositeKey {
    public final KeyScope scope;
    public final String label;

    public CompositeKey(KeyScope scope, String label) {
        this.scope = scope;
        this.label = label;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // Unequal hashes prove inequality, so this cheap check runs before the field comparisons.
        if (hashCode() != compositeKey.hashCode()) {
            return false;
        }
        if (!this.scope.equals(compositeKey.scope)) {
            return false;
        }
        if (this.label.equals(compositeKey.label)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Neither scope nor label may be null, because hashing and equals dereference both.
        return this.scope.hashCode() + this.label.hashCode();
    }

    public static final class Builder {
        public KeyScope scope;
        public String label;
    }
}
