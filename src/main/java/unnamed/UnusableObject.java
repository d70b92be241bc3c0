package unnamed;

/**
 * Calling equals or hashCode on an instance always throws an exception.
 */
public final class UnusableObject {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
