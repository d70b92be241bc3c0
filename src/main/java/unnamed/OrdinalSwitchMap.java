/*
 * Lookup table built once at class load that maps an index from 0 to 6 to a case number from 1 to
 * 7. For example, index 0 gives 6 and index 3 gives 1.
 */
package unnamed;

public final class OrdinalSwitchMap {
    /**
     * All seven slots are assigned below, so no index is left at the default 0.
     */
    public static final int[] CASES = new int[7];

    static {
        // If a NoSuchFieldError is thrown, the matching slot stays 0, and the other assignments
        // still run.
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
