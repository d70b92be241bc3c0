/*
 * Maps each zzdg constant's ordinal to a case number: NO_VERIFICATION_CODE gets 1 and every other
 * entry stays 0.
 */
package unnamed;

import com.google.android.libraries.car.trustagent.zzdg;

// Ordinal lookup table for switches over zzdg.
public final class VerificationCodeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$libraries$car$trustagent$zzdg;

    static {
        int[] table = new int[zzdg.values().length];
        // NoSuchFieldError is swallowed, so if zzdg lacks this constant the table stays all 0
        // instead of class initialisation failing.
        try {
            table[zzdg.NO_VERIFICATION_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$android$libraries$car$trustagent$zzdg = table;
    }
}
