/*
 * Holds the navigation arguments for an activation screen in a raw HashMap keyed by argument name,
 * with one boolean argument. fromBundle is the way it gets filled; the getter, equals, hashCode
 * and toString all read the single map entry that fromBundle always writes.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ActivationFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static ActivationFragmentArgs fromBundle(Bundle bundle) {
        ActivationFragmentArgs activationFragmentArgs = new ActivationFragmentArgs();
        // A bundle without the key yields false rather than leaving the map entry out, so the
        // unboxing getter always has a value to read after fromBundle. The bundle itself must be
        // non-null.
        if (bundle.containsKey("fromManageOwnerProfileOrManageOwnerKey")) {
            activationFragmentArgs.values.put("fromManageOwnerProfileOrManageOwnerKey", Boolean.valueOf(bundle.getBoolean("fromManageOwnerProfileOrManageOwnerKey")));
        } else {
            activationFragmentArgs.values.put("fromManageOwnerProfileOrManageOwnerKey", Boolean.FALSE);
        }
        return activationFragmentArgs;
    }

    public final boolean getFromManageOwnerProfileOrManageOwnerKey() {
        return ((Boolean) this.values.get("fromManageOwnerProfileOrManageOwnerKey")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActivationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ActivationFragmentArgs activationFragmentArgs = (ActivationFragmentArgs) obj;
        return this.values.containsKey("fromManageOwnerProfileOrManageOwnerKey") == activationFragmentArgs.values.containsKey("fromManageOwnerProfileOrManageOwnerKey") && getFromManageOwnerProfileOrManageOwnerKey() == activationFragmentArgs.getFromManageOwnerProfileOrManageOwnerKey();
    }

    @Override
    public final int hashCode() {
        // Yields 32 for true and 31 for false, which keeps it consistent with equals comparing
        // only this one flag.
        return (getFromManageOwnerProfileOrManageOwnerKey() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "VkActivationFragmentArgs{fromManageOwnerProfileOrManageOwnerKey=" + getFromManageOwnerProfileOrManageOwnerKey() + "}";
    }
}
