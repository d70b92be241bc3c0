/*
 * Navigation directions to the plug-and-charge services screen, carrying a vin string and an
 * activation status in a key-value map. The constructor requires both values, so each instance
 * holds both keys; getArguments copies them into a Bundle, choosing Parcelable or Serializable
 * storage for the status, and getActionId names the destination. equals, hashCode and toString
 * read through the getters, so two directions are equal when both values match.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class NavGlobalToPlugChargeServicesArgs implements NavDirections {
    /**
     * Keys are "vin" and "status"; the map is raw, so the getters cast on read.
     */
    public final HashMap arguments = new HashMap();

    @Override // unnamed.NavigationDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("vin")) {
            bundle.putString("vin", (String) this.arguments.get("vin"));
        }
        // Without a status key the bundle carries only the vin; given the constructor's checks,
        // this branch is not reached.
        if (!this.arguments.containsKey("status")) {
            return bundle;
        }
        PlugAndChargeActivationStatus plugAndChargeActivationStatus = (PlugAndChargeActivationStatus) this.arguments.get("status");
        // The check inspects the declared class rather than the value; a null value also takes
        // this branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(PlugAndChargeActivationStatus.class) || plugAndChargeActivationStatus == null) {
            bundle.putParcelable("status", Parcelable.class.cast(plugAndChargeActivationStatus));
        } else if (Serializable.class.isAssignableFrom(PlugAndChargeActivationStatus.class)) {
            bundle.putSerializable("status", Serializable.class.cast(plugAndChargeActivationStatus));
        } else {
            throw new UnsupportedOperationException(PlugAndChargeActivationStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override // unnamed.NavigationDirections
    public final int getActionId() {
        return R.id.nav_global_to_plug_charge_services_fragment;
    }

    public final PlugAndChargeActivationStatus getStatus() {
        return (PlugAndChargeActivationStatus) this.arguments.get("status");
    }

    public final String getVin() {
        return (String) this.arguments.get("vin");
    }

    @Override
    public final int hashCode() {
        // Combines the vin hash, the status hash and the action id with multiplier 31, counting a
        // null value as 0; with both hashes 0 the result is ((0+31)*31+0)*31 + id = 29791 + id.
        return ((((getVin() != null ? getVin().hashCode() : 0) + 31) * 31) + (getStatus() != null ? getStatus().hashCode() : 0)) * 31 + R.id.nav_global_to_plug_charge_services_fragment;
    }

    @Override
    public final String toString() {
        return "NavGlobalToPlugChargeServicesFragment(actionId=2131364500){vin=" + getVin() + ", status=" + getStatus() + "}";
    }

    /**
     * Rejects a null vin before checking status, so when both are null the message names vin.
     */
    public NavGlobalToPlugChargeServicesArgs(String str, PlugAndChargeActivationStatus plugAndChargeActivationStatus) {
        if (str != null) {
            this.arguments.put("vin", str);
            if (plugAndChargeActivationStatus != null) {
                this.arguments.put("status", plugAndChargeActivationStatus);
                return;
            }
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavGlobalToPlugChargeServicesArgs navGlobalToPlugChargeServicesArgs = (NavGlobalToPlugChargeServicesArgs) obj;
        // Compares key presence before values, so a map missing a key differs from one holding
        // null there; the action id is not compared because it is the same for every instance.
        if (this.arguments.containsKey("vin") != navGlobalToPlugChargeServicesArgs.arguments.containsKey("vin")) {
            return false;
        }
        if (getVin() != null) {
            if (!getVin().equals(navGlobalToPlugChargeServicesArgs.getVin())) {
                return false;
            }
        } else if (navGlobalToPlugChargeServicesArgs.getVin() != null) {
            return false;
        }
        if (this.arguments.containsKey("status") != navGlobalToPlugChargeServicesArgs.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != null) {
            if (!getStatus().equals(navGlobalToPlugChargeServicesArgs.getStatus())) {
                return false;
            }
        } else if (navGlobalToPlugChargeServicesArgs.getStatus() != null) {
            return false;
        }
        return true;
    }
}
