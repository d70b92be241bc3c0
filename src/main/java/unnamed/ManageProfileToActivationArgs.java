/*
 * Carries one optional boolean flag for the navigation action from the manage-profile screen to
 * the activation screen. The flag is kept in a map so that an unset flag can be told apart from an
 * explicit false. Both the getter and the Bundle report an absent flag as false, but equals still
 * treats set and unset as different.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ManageProfileToActivationArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ManageProfileToActivationArgs setFromManageOwnerProfileOrManageOwnerKey(boolean fromManageOwnerProfileOrManageOwnerKey) {
        // Returns this, so calls can be chained; calling it again with a new value replaces the
        // stored one.
        this.arguments.put("fromManageOwnerProfileOrManageOwnerKey", fromManageOwnerProfileOrManageOwnerKey);
        return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromManageOwnerProfileOrManageOwner() {
        // A key that was never put reads as the false default.
        Object value = arguments.get("fromManageOwnerProfileOrManageOwnerKey");
        return value != null && (boolean) value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ManageProfileToActivationArgs that = (ManageProfileToActivationArgs) object;

            // Presence is compared first, so args with false set explicitly are not equal to args
            // where the flag was never set.
            if (arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey") != that.arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey")) {
                return false;
            }
            return getFromManageOwnerProfileOrManageOwner() == that.getFromManageOwnerProfileOrManageOwner();
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_manageProfileFragment_to_activationFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // When the flag is absent, false is still written, so the receiving screen always finds
        // the key in the Bundle.
        if (arguments.containsKey("fromManageOwnerProfileOrManageOwnerKey")) {
            boolean value = (boolean) arguments.get("fromManageOwnerProfileOrManageOwnerKey");
            result.putBoolean("fromManageOwnerProfileOrManageOwnerKey", value);
        } else {
            result.putBoolean("fromManageOwnerProfileOrManageOwnerKey", false);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getFromManageOwnerProfileOrManageOwner() ? 1 : 0);
        // With the flag false or unset the hash is 31*31+2131362088 = 2131363049, and with true it
        // is 32*31+2131362088 = 2131363080. Unset and false share a hash, which keeps equal
        // objects hashing alike.
        result = 31 * result + 2131362088;
        return result;
    }

    @Override
    public String toString() {
        // The action id is written here as a literal, so it has to match the value that
        // getActionId returns.
        return "ActionManageProfileFragmentToActivationFragment("
                + "actionId=2131362088"
                + "){fromManageOwnerProfileOrManageOwnerKey="
                + getFromManageOwnerProfileOrManageOwner()
                + "}";
    }
}
