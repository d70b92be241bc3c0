/*
 * Equality and hashing both throw a NullPointerException on any call.
 */
package unnamed;

public final class StubValue {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
