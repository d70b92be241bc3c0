/*
 * Key type whose equals and hashCode both end in throw null.
 */
package unnamed;

public final class StubKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
