/*
 * Navigation arguments for a mileage screen, holding one string argument, popId, in a map.
 * Instances come from fromBundle, and equality, hashing and printing all go through getPopId.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class VehicleConnectMileagePresentTwoFragmentArgs implements NavArgs {
    /**
     * Stays empty for an instance made with the constructor, so getPopId then returns null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A missing popId key defaults to an empty string, so every instance from this method holds
     * the key.
     */
    public static VehicleConnectMileagePresentTwoFragmentArgs fromBundle(Bundle bundle) {
        VehicleConnectMileagePresentTwoFragmentArgs vehicleConnectMileagePresentTwoFragmentArgs = new VehicleConnectMileagePresentTwoFragmentArgs();
        if (bundle.containsKey("popId")) {
            String string = bundle.getString("popId");
            if (string != null) {
                vehicleConnectMileagePresentTwoFragmentArgs.arguments.put("popId", string);
            } else {
                // A key that is present but maps to null is rejected rather than replaced by the
                // default.
                throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
            }
        } else {
            vehicleConnectMileagePresentTwoFragmentArgs.arguments.put("popId", "");
        }
        return vehicleConnectMileagePresentTwoFragmentArgs;
    }

    public final String getPopId() {
        // Returns null when the key was never put.
        return (String) this.arguments.get("popId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VehicleConnectMileagePresentTwoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VehicleConnectMileagePresentTwoFragmentArgs vehicleConnectMileagePresentTwoFragmentArgs = (VehicleConnectMileagePresentTwoFragmentArgs) obj;
        // Key presence is compared first, so an instance with no key never equals one that holds
        // the key. Values are then compared null-safely through getPopId.
        if (this.arguments.containsKey("popId") != vehicleConnectMileagePresentTwoFragmentArgs.arguments.containsKey("popId")) {
            return false;
        }
        if (getPopId() != null ? !getPopId().equals(vehicleConnectMileagePresentTwoFragmentArgs.getPopId()) : vehicleConnectMileagePresentTwoFragmentArgs.getPopId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An instance with no popId hashes to 31.
        return 31 + (getPopId() != null ? getPopId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VehicleConnectMileagePresentTwoFragmentArgs{popId=" + getPopId() + "}";
    }
}
