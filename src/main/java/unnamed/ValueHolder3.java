/*
 * Holds no state; its only members override equals and hashCode.
 */
package unnamed;

public final class ValueHolder3 {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
