/*
 * Key class that overrides equals and hashCode, and each one throws NullPointerException when
 * called.
 */
package unnamed;

public final class ValueKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
