/*
 * Navigation action from the manage-user-key screen to activation, carrying one optional boolean
 * flag in a map. An absent key reads as false in the getter and in getArguments, though equals
 * also compares whether the key is present.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ManageUserKeyToActivationAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public final boolean isFromManageOwnerProfileOrManageOwnerKey() {
        // Boolean.TRUE.equals makes a missing key or a null value read as false.
        return Boolean.TRUE.equals(this.arguments.get("fromManageOwnerProfileOrManageOwnerKey"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ManageUserKeyToActivationAction manageUserKeyToActivationAction = (ManageUserKeyToActivationAction) obj;
        // An action holding the key set to false is not equal to one with no key, although both
        // report false.
        if (this.arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey") != manageUserKeyToActivationAction.arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey") || isFromManageOwnerProfileOrManageOwnerKey() != manageUserKeyToActivationAction.isFromManageOwnerProfileOrManageOwnerKey()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_manageUserKeyFragment_to_activationFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey")) {
            bundle.putBoolean("fromManageOwnerProfileOrManageOwnerKey", ((Boolean) this.arguments.get("fromManageOwnerProfileOrManageOwnerKey")).booleanValue());
        } else {
            // An absent flag is still written to the bundle, as false.
            bundle.putBoolean("fromManageOwnerProfileOrManageOwnerKey", false);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: flag false gives (0 + 31) * 31 + 2131362090 = 2131363051; true gives
        // 2131363082. Key presence is not hashed, which stays consistent with equals.
        return ((isFromManageOwnerProfileOrManageOwnerKey() ? 1 : 0) + 31) * 31 + 2131362090;
    }

    @Override
    public final String toString() {
        return "ActionManageUserKeyFragmentToActivationFragment(actionId=2131362090){fromManageOwnerProfileOrManageOwnerKey=" + isFromManageOwnerProfileOrManageOwnerKey() + "}";
    }
}
