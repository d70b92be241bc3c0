/*
 * Holds a seven-entry int lookup table filled once in the static initializer, giving each index
 * from 0 to 6 a distinct value from 1 to 7.
 */
package unnamed;

public final class OrdinalMapHolder {
    public static final int[] ordinalMapping;

    static {
        // Resulting table: 0 gives 6, 1 gives 7, 2 gives 3, 3 gives 1, 4 gives 2, 5 gives 4 and 6
        // gives 5; any index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        ordinalMapping = new int[7];
        try {
            ordinalMapping[3] = 1;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[4] = 2;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[2] = 3;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[5] = 4;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[6] = 5;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[0] = 6;
        }
        catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMapping[1] = 7;
        }
        catch (NoSuchFieldError unused) {
        }
    }
}
