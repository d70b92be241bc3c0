/*
 * Builds zero-padded binary strings and holds a pattern that accepts strings made only of 0 and 1,
 * including the empty string.
 */
package unnamed;

import java.util.regex.Pattern;

public final class BinaryStrings {

    public static final Pattern BINARY_PATTERN = java.util.regex.Pattern.compile("^[0-1]*$",
            Pattern.CASE_INSENSITIVE);

    /**
     * For value 5 and bits 8 the loop yields "101", then pads to "00000101". Zero or negative
     * values give only padding, and longer results are never cut.
     */
    public static String toPaddedBinary(int value, int bits) {
        StringBuilder str = new StringBuilder();
        while (value > 0) {
            str.insert(0, (value & 0x01) == 1 ? "1" : "0");
            value >>= 1;
        }
        while (str.length() < bits) {
            str.insert(0, "0");
        }
        return str.toString();
    }
}
