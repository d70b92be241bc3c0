/*
 * Maps each zzgg constant's ordinal to a case number from 1 to 5. Slots for unmapped constants
 * stay 0, so they fall through to a switch's default branch.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzgg;

// Ordinal lookup table used to switch over zzgg values.
public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$connectionservice$zzgg;

    static {
        int[] values = new int[zzgg.values().length];
        // Each assignment has its own catch, so a constant missing at runtime leaves only its slot
        // 0 and class initialization still succeeds.
        try {
            values[zzgg.START_ENROLLMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[zzgg.HANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[zzgg.ACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[zzgg.STATE_SYNC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[zzgg.UNLOCK_REQUEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$android$gms$internal$connectionservice$zzgg = values;
    }
}
