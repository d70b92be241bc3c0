/*
 * Fills a table indexed by each zzbq constant's ordinal, giving case number 1, 2 or 3 to a switch
 * over those constants; entries for any other constant stay 0.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzbq;

// Maps zzbq constants to the case indices of a switch over them.
public final class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$connectionservice$zzbq = new int[zzbq.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError, leaves only its own entry at 0 and lets the rest still be filled.
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzbq[zzbq.CANCELED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzbq[zzbq.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$connectionservice$zzbq[zzbq.TENTATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
