/*
 * Static table of seven ints, filled once at class load: indices 0 to 6 hold 6, 7, 3, 1, 2, 4 and
 * 5, so each value from 1 to 7 appears exactly once.
 */
package unnamed;

public final class EnumOrdinalMap2 {
    public static final int[] ordinalMap = new int[7];

    static {
        // Each store has its own NoSuchFieldError guard, so a failure in one store does not skip
        // the ones after it.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
