/*
 * Static lookup array from enum ordinal to the case number a switch uses: ordinals 3, 4, 2, 5, 6,
 * 0 and 1 get cases 1 to 7 in that order.
 */
package unnamed;

public final class EnumOrdinals {

    // Maps enum ordinals to switch case indices.
    public static final int[] SWITCH_MAP;

    static {
        // Seven slots cover ordinals 0 to 6; a slot whose assignment is skipped by its catch stays
        // 0.
        int[] iArr = new int[7];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        SWITCH_MAP = iArr;
    }
}
