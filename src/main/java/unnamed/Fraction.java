/*
 * Immutable pair of long numerator and denominator, kept as given with no reduction and no zero
 * check.
 */
package unnamed;

public final class Fraction {
    public final long numerator;
    public final long denominator;

    public Fraction(long j, long j2) {
        this.numerator = j;
        this.denominator = j2;
    }

    @Override
    public final String toString() {
        // For example, a numerator of 6 and a denominator of 8 print as 6/8.
        return this.numerator + "/" + this.denominator;
    }
}
