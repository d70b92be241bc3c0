/*
 * Identifier that holds one arbitrary value. Its equality and hash depend only on that value.
 */
package unnamed;

public final class ValueIdentifier extends Identifier {
    public final Object value;

    public ValueIdentifier(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any Identifier through getValue, not only another ValueIdentifier. A
        // null value makes equals and hashCode throw NullPointerException.
        if (!(obj instanceof Identifier)) {
            return false;
        }
        return this.value.equals(((Identifier) obj).getValue());
    }

    @Override
    public int hashCode() {
        // For a value whose hash is 0, the result is 1000003.
        return 1000003 ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
