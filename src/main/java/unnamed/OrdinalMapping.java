/*
 * Holds a fixed lookup from indices 0 to 6 onto the values 1 to 7, filled once when the class
 * loads.
 */
package unnamed;

public final class OrdinalMapping {

    public static final int[] ordinalMap = new int[7];

    static {
        try {
            // Each entry is set in its own try, so a NoSuchFieldError in one leaves that entry at
            // 0 and the rest still set. For example, index 3 gives 1 and index 0 gives 6.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }

}
