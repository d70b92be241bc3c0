/*
 * Static table filled once at class load with a fixed permutation: index 3 holds 1, index 4 holds
 * 2, and so on to index 1, which holds 7.
 */
package unnamed;

public final class EnumOrdinalMap {
    /**
     * Its size of 7 covers indexes 0 to 6, and every one is assigned, so no slot keeps the default
     * 0 and no two slots share a value.
     */
    public static final int[] ordinalMap = new int[7];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
