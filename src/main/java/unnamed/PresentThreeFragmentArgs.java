/*
 * Navigation arguments for a screen with one String argument, popId, which is kept in a raw
 * HashMap. fromBundle fills the map, the getter reads it back, and equals, hashCode and toString
 * are all built on that single entry.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class PresentThreeFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * The bundle must be non-null. When popId is absent it defaults to ""; when it is present but
     * null, the method throws IllegalArgumentException.
     */
    public static PresentThreeFragmentArgs fromBundle(Bundle bundle) {
        PresentThreeFragmentArgs presentThreeFragmentArgs = new PresentThreeFragmentArgs();
        if (bundle.containsKey("popId")) {
            String string = bundle.getString("popId");
            if (string != null) {
                presentThreeFragmentArgs.arguments.put("popId", string);
            } else {
                throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
            }
        } else {
            presentThreeFragmentArgs.arguments.put("popId", "");
        }
        return presentThreeFragmentArgs;
    }

    public final String getPopId() {
        return (String) this.arguments.get("popId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, not instanceof.
        if (obj == null || PresentThreeFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PresentThreeFragmentArgs presentThreeFragmentArgs = (PresentThreeFragmentArgs) obj;
        // A map that has the key is never equal to one without it, even when both give the same
        // getPopId() result. For example, null from a missing key differs from a stored value.
        if (this.arguments.containsKey("popId") != presentThreeFragmentArgs.arguments.containsKey("popId")) {
            return false;
        }
        if (getPopId() != null) {
            if (!getPopId().equals(presentThreeFragmentArgs.getPopId())) {
                return false;
            }
            return true;
        } else if (presentThreeFragmentArgs.getPopId() != null) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Example: popId "" gives 31 + 0 = 31; a null popId also gives 31.
        return (getPopId() != null ? getPopId().hashCode() : 0) + 31;
    }

    public final String toString() {
        // The text prefix differs from the class name, for example
        // VehicleConnectMileagePresentThreeFragmentArgs{popId=abc}.
        return "VehicleConnectMileagePresentThreeFragmentArgs{popId=" + getPopId() + "}";
    }
}
