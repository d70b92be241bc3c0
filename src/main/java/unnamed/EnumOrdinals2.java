/*
 * Lookup table, filled once when the class initializes, that maps seven enum ordinals to the
 * switch case numbers 1 to 7.
 */
package unnamed;

public final class EnumOrdinals2 {

    /**
     * Indexed by enum ordinal, holding the case label. For example, ordinal 3 maps to 1 and
     * ordinal 0 maps to 6.
     */
    public static final int[] ordinals = new int[7];

    static {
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
