/*
 * Maps zzjk ordinals to case numbers 1 to 3 for three constants, and every other slot stays 0.
 * Each assignment catches NoSuchFieldError, so a constant that is absent at run time leaves its
 * slot at 0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjk;

// Case numbers for switching over zzjk values.
public final class FieldTypeMap {
    public static final int[] JAVA_TYPE_CASES = new int[zzjk.values().length];

    static {
        try {
            JAVA_TYPE_CASES[zzjk.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JAVA_TYPE_CASES[zzjk.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            JAVA_TYPE_CASES[zzjk.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
