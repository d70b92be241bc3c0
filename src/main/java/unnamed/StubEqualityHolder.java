package unnamed;

/**
 * Equality and hashing are not supported: both methods throw.
 */
public final class StubEqualityHolder {

    @Override
    public boolean equals(Object o) {
        // throw null raises NullPointerException, so instances cannot serve as map keys or in
        // equality lookups.
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
