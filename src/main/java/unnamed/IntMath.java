/*
 * Performs integer division and base-2 logarithms under a chosen RoundingMode. divide truncates
 * first, then moves one step away from zero when the mode and remainder call for it; log2 reads
 * its answer from the count of leading zero bits.
 */
package unnamed;

import java.math.RoundingMode;

public final class IntMath {
    public static int divide(int numerator, int denominator, RoundingMode mode) {
        // Dereferencing mode makes a null mode throw NullPointerException before the zero-divisor
        // check.
        mode.getClass();
        if (denominator == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = numerator / denominator;
        // Java division truncates toward zero, so the remainder carries the numerator's sign; for
        // divide(-7, 2, FLOOR), quotient is -3, remainder -1 and signum -1, so FLOOR breaks out
        // and returns -4.
        int remainder = numerator - (denominator * quotient);
        if (remainder == 0) {
            return quotient;
        }
        int signs = numerator ^ denominator;
        // +1 or -1: the sign of the exact quotient
        int signum = (signs >> 31) | 1;
        switch (mode) {
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int absRemainder = Math.abs(remainder);
                // compares the remainder with the other half of the divisor
                int halfComparison = absRemainder - (Math.abs(denominator) - absRemainder);
                // For divide(7, 2, HALF_EVEN), remainder is 1 and halfComparison is 1 - (2 - 1) =
                // 0, a tie; quotient 3 is odd, so the result is 4.
                if (halfComparison == 0
                        ? mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN & (quotient & 1) != 0)
                        : halfComparison > 0) {
                    break;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
        // Every mode that breaks out of the switch rounds one step away from zero, in the
        // direction of the quotient's sign.
        return quotient + signum;
    }

    public static int log2(int x, RoundingMode roundingMode) {
        if (x <= 0) {
            throw new IllegalArgumentException(new StringBuilder(27).append("x (").append(x).append(") must be > 0").toString());
        }
        switch (roundingMode) {
            case UNNECESSARY:
                boolean isPowerOfTwo = x > 0 && (x & (x + (-1))) == 0;
                if (!isPowerOfTwo) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return 31 - Integer.numberOfLeadingZeros(x);
            case DOWN:
            case FLOOR:
                // The floor of the logarithm is the index of the highest set bit; x = 5 has 29
                // leading zeros, giving 31 - 29 = 2.
                return 31 - Integer.numberOfLeadingZeros(x);
            case UP:
            case CEILING:
                // For x = 5 this is 32 - numberOfLeadingZeros(4) = 32 - 29 = 3; for x = 1 it is 32
                // - 32 = 0.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                // rounds up when x lies above 2^k * sqrt(2), using the unsigned bits of sqrt(2) * 2^31
                return (31 - numberOfLeadingZeros) + ((~(~(((-1257966797) >>> numberOfLeadingZeros) - x))) >>> 31);
            default:
                throw new AssertionError();
        }
    }
}
