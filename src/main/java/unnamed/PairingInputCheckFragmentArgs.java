/*
 * Holds the single popId navigation argument in a map. fromBundle always stores a String, either
 * the bundle value or an empty string when the key is absent, and equals, hashCode and toString go
 * through getPopId.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class PairingInputCheckFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap<>();

    public final String getPopId() {
        return (String) arguments.get("popId");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PairingInputCheckFragmentArgs.class == obj.getClass()) {
            PairingInputCheckFragmentArgs pairingInputCheckFragmentArgs = (PairingInputCheckFragmentArgs) obj;
            // Two instances are equal only when they agree on whether popId is present and on its
            // value, with two nulls counting as equal.
            if (arguments.containsKey("popId") != pairingInputCheckFragmentArgs.arguments.containsKey("popId")) {
                return false;
            }
            return getPopId() == null ? pairingInputCheckFragmentArgs.getPopId() == null : getPopId().equals(pairingInputCheckFragmentArgs.getPopId());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, popId "a" gives 31 + 97 = 128.
        return 31 + (getPopId() != null ? getPopId().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PairingInputCheckFragmentArgs{popId=" + getPopId() + "}";
    }

    public static PairingInputCheckFragmentArgs fromBundle(Bundle bundle) {
        PairingInputCheckFragmentArgs pairingInputCheckFragmentArgs = new PairingInputCheckFragmentArgs();
        if (bundle.containsKey("popId")) {
            String string = bundle.getString("popId");
            // A key that is present with a null value throws instead of falling back to the
            // default.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
            }
            pairingInputCheckFragmentArgs.arguments.put("popId", string);
        } else {
            pairingInputCheckFragmentArgs.arguments.put("popId", "");
        }
        return pairingInputCheckFragmentArgs;
    }
}
