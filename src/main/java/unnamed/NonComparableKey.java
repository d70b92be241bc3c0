/*
 * Any equals or hashCode call throws NullPointerException, as throw null does.
 */
package unnamed;

public final class NonComparableKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
