/*
 * Holds a fixed table that translates index positions 0 to 6 into case numbers 1 to 7 for switch
 * statements.
 */
package unnamed;

public final class OrdinalMap {
    public static final int[] ordinals = new int[7];

    // Switch lookup table keyed by ordinal.
    static {
        // Example: ordinals[3] is 1 and ordinals[0] is 6; each entry is set in its own try block.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
