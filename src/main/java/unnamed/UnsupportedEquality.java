/*
 * Both equals and hashCode throw NullPointerException, because throw null throws that.
 */
package unnamed;

public final class UnsupportedEquality {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
