/*
 * Maps each zzje constant's ordinal to a case number (BYTE_STRING 1, MESSAGE 2, STRING 3, any
 * other 0) so a switch over zzje can use fixed labels.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzje;

public final class FieldTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$google$android$gms$internal$connectionservice$zzje = new int[zzje.values().length];

    static {
        // Each entry has its own try so a constant missing at run time leaves only that slot at 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzje[zzje.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzje[zzje.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzje[zzje.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
