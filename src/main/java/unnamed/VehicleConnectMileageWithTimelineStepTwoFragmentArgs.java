/*
 * Reads the single "popId" argument of a navigation destination from a Bundle and defaults it to
 * an empty string when the key is absent. Instances are filled only through fromBundle. The
 * getter, equals, hashCode and toString all read the value back from the map.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class VehicleConnectMileageWithTimelineStepTwoFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A null bundle fails at containsKey. A key that is present with a null value is rejected,
     * while a missing key gives "". When this method returns, the map therefore always holds a
     * non-null popId.
     */
    public static VehicleConnectMileageWithTimelineStepTwoFragmentArgs fromBundle(Bundle bundle) {
        VehicleConnectMileageWithTimelineStepTwoFragmentArgs vehicleConnectMileageWithTimelineStepTwoFragmentArgs = new VehicleConnectMileageWithTimelineStepTwoFragmentArgs();
        if (bundle.containsKey("popId")) {
            String string = bundle.getString("popId");
            if (string != null) {
                vehicleConnectMileageWithTimelineStepTwoFragmentArgs.arguments.put("popId", string);
            } else {
                throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
            }
        } else {
            vehicleConnectMileageWithTimelineStepTwoFragmentArgs.arguments.put("popId", "");
        }
        return vehicleConnectMileageWithTimelineStepTwoFragmentArgs;
    }

    public final String getPopId() {
        return (String) this.arguments.get("popId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VehicleConnectMileageWithTimelineStepTwoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VehicleConnectMileageWithTimelineStepTwoFragmentArgs vehicleConnectMileageWithTimelineStepTwoFragmentArgs = (VehicleConnectMileageWithTimelineStepTwoFragmentArgs) obj;
        // Key presence is compared first, so an instance with an empty map never equals one filled
        // through fromBundle.
        if (this.arguments.containsKey("popId") != vehicleConnectMileageWithTimelineStepTwoFragmentArgs.arguments.containsKey("popId")) {
            return false;
        }
        if (getPopId() == null ? vehicleConnectMileageWithTimelineStepTwoFragmentArgs.getPopId() == null : getPopId().equals(vehicleConnectMileageWithTimelineStepTwoFragmentArgs.getPopId())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (getPopId() != null) {
            i = getPopId().hashCode();
        }
        // For example, the default popId "" has hash 0, which gives 31. No action id is part of
        // this hash.
        return 31 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VehicleConnectMileageWithTimelineStepTwoFragmentArgs{popId=");
        sb.append(getPopId());
        sb.append("}");
        return sb.toString();
    }
}
