/*
 * Holds the two navigation arguments of the maps fragment in a map. fromBundle always fills both
 * keys, falling back to the string "false" for activateReachableArea and Boolean.FALSE for
 * is_dealer_appointment, and equals, hashCode and toString read the values back through the
 * getters.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class MapsFragmentArgs implements so7 {

    public final HashMap arguments = new HashMap<>();

    public final boolean isDealerAppointment() {
        // Unboxing requires the key to hold a Boolean; fromBundle always stores one.
        return (Boolean) arguments.get("is_dealer_appointment");
    }

    public final String getActivateReachableArea() {
        return (String) arguments.get("activateReachableArea");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same class, and for each argument both key presence and value
        // must agree.
        if (obj != null && MapsFragmentArgs.class == obj.getClass()) {
            MapsFragmentArgs mapsFragmentArgs = (MapsFragmentArgs) obj;
            if (arguments.containsKey("activateReachableArea") != mapsFragmentArgs.arguments.containsKey("activateReachableArea")) {
                return false;
            }
            if (getActivateReachableArea() != null ? !getActivateReachableArea().equals(mapsFragmentArgs.getActivateReachableArea()) : mapsFragmentArgs.getActivateReachableArea() != null) {
                return false;
            }
            return arguments.containsKey("is_dealer_appointment") == mapsFragmentArgs.arguments.containsKey("is_dealer_appointment") && isDealerAppointment() == mapsFragmentArgs.isDealerAppointment();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, area "false" with is_dealer_appointment true gives ("false".hashCode() +
        // 31) * 31 + 1.
        return (isDealerAppointment() ? 1 : 0) + ((31 + (getActivateReachableArea() != null ? getActivateReachableArea().hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MapsFragmentArgs{activateReachableArea=" + getActivateReachableArea() + ", isDealerAppointment=" + isDealerAppointment() + "}";
    }

    public static MapsFragmentArgs fromBundle(Bundle bundle) {
        MapsFragmentArgs mapsFragmentArgs = new MapsFragmentArgs();
        // A key that is present with a null string throws IllegalArgumentException instead of
        // falling back to the default.
        if (TextHelpers.bundleContainsKey(MapsFragmentArgs.class, bundle, "activateReachableArea")) {
            String string = bundle.getString("activateReachableArea");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"activateReachableArea\" is marked as non-null but was passed a null value.");
            }
            mapsFragmentArgs.arguments.put("activateReachableArea", string);
        } else {
            mapsFragmentArgs.arguments.put("activateReachableArea", "false");
        }
        // This key is checked with the bundle's own containsKey, and a missing value becomes
        // false.
        if (bundle.containsKey("is_dealer_appointment")) {
            mapsFragmentArgs.arguments.put("is_dealer_appointment", Boolean.valueOf(bundle.getBoolean("is_dealer_appointment")));
        } else {
            mapsFragmentArgs.arguments.put("is_dealer_appointment", Boolean.FALSE);
        }
        return mapsFragmentArgs;
    }
}
