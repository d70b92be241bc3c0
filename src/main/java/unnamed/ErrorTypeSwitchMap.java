/*
 * Builds two lookup tables, one per enum, that turn a constant's ordinal into a small case number
 * so a switch can branch on fixed values. Each table is sized to its enum's value count and is
 * filled once during class initialization. Any ordinal not listed below stays 0.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzon;
import com.google.android.gms.internal.connectionservice.zzpc;

/**
 * Ordinal lookup tables for switches over zzon and zzpc.
 */
public final class ErrorTypeSwitchMap {
    /**
     * Indexed by zzon ordinal; the ten listed constants get 1 to 10 in the order assigned below,
     * so BAD_VERSION maps to 5.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$connectionservice$zzon = new int[zzon.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc;

    static {
        // Each assignment has its own try, so a constant that is absent at run time raises
        // NoSuchFieldError for that entry only and the rest of the table is still filled.
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_MESSAGE_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.INCORRECT_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_MESSAGE_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_VERSION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_RANDOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_HANDSHAKE_CIPHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_NEXT_PROTOCOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.BAD_PUBLIC_KEY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzon[zzon.INTERNAL_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The zzpc table maps ALERT, CLIENT_INIT, SERVER_INIT and CLIENT_FINISH to 1 through 4;
        // any other zzpc constant reads as 0.
        $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc = new int[zzpc.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc[zzpc.ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc[zzpc.CLIENT_INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc[zzpc.SERVER_INIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzpc[zzpc.CLIENT_FINISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
