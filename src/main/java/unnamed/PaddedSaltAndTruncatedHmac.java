/*
 * Immutable value that pairs a padded salt with a truncated expected HMAC. Both are required to be
 * non-null at construction. hashCode and toString use the contents of the arrays, and the getters
 * return the stored arrays themselves.
 */
package unnamed;

import java.util.Arrays;

public final class PaddedSaltAndTruncatedHmac {
    public final byte[] paddedSalt;
    public final byte[] truncatedExpected;

    public PaddedSaltAndTruncatedHmac(byte[] paddedSalt, byte[] truncatedExpected) {
        ParamChecks.checkNotNullParameter(paddedSalt, "paddedSalt");
        ParamChecks.checkNotNullParameter(truncatedExpected, "truncatedExpected");
        // The arrays are stored as given, not copied, so later changes a caller makes to them show
        // through the getters, hashCode and toString.
        this.paddedSalt = paddedSalt;
        this.truncatedExpected = truncatedExpected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddedSaltAndTruncatedHmac)) {
            return false;
        }
        PaddedSaltAndTruncatedHmac paddedSaltAndTruncatedHmac = (PaddedSaltAndTruncatedHmac) other;
        // paddedSalt is compared first; a mismatch there returns false without comparing
        // truncatedExpected.
        if (!ParamChecks.areEqual(this.paddedSalt, paddedSaltAndTruncatedHmac.paddedSalt)) {
            return false;
        }
        return ParamChecks.areEqual(this.truncatedExpected, paddedSaltAndTruncatedHmac.truncatedExpected);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(paddedSalt) + hash(truncatedExpected). For example, content hashes of
        // 2 and 5 give 67.
        return Arrays.hashCode(this.truncatedExpected) +
                (Arrays.hashCode(this.paddedSalt) * 31);
    }

    @Override
    public final String toString() {
        // Prints array contents, for example paddedSalt=[1, 2], rather than array references.
        return StringConcat.concat("PaddedSaltAndTruncatedHmac(paddedSalt=", Arrays.toString(this.paddedSalt),
                ", truncatedExpected=", Arrays.toString(this.truncatedExpected), ")");
    }

    public final byte[] getPaddedSalt() {
        return paddedSalt;
    }

    public final byte[] getTruncatedExpected() {
        return truncatedExpected;
    }
}
