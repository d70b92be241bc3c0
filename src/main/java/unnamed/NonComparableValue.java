/*
 * Forbids equality and hashing: each method throws NullPointerException, because throw null throws
 * that.
 */
package unnamed;

public final class NonComparableValue {
	@Override
    public boolean equals(Object obj)
    {
        throw null;
    }

	@Override
    public int hashCode()
    {
        throw null;
    }
}
