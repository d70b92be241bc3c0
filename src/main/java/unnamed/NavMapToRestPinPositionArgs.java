/*
 * Navigation action to the rest pin position screen that carries one optional LatLng under the key
 * "position". The value lives in the arguments map; getArguments copies it into a Bundle, and
 * equals, hashCode and toString all read it through getPosition.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;
import androidx.navigation.NavDirections;

public final class NavMapToRestPinPositionArgs implements NavDirections {

    /**
     * Raw map keyed only by "position" here. An absent key and a key mapped to null are two
     * different states.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public com.google.android.gms.maps.model.LatLng getPosition() {
        // Returns null both when the key is absent and when it is mapped to null.
        return (com.google.android.gms.maps.model.LatLng) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("position")) {
            com.google.android.gms.maps.model.LatLng position = (com.google.android.gms.maps.model.LatLng) arguments.get("position");
            // The branch depends on the LatLng class, not on the value, so for a given LatLng type
            // the same branch always runs. A null position is always stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(com.google.android.gms.maps.model.LatLng.class) || position == null) {
                __result.putParcelable("position", Parcelable.class.cast(position));
            } else if (Serializable.class.isAssignableFrom(com.google.android.gms.maps.model.LatLng.class)) {
                __result.putSerializable("position", Serializable.class.cast(position));
            } else {
                throw new UnsupportedOperationException(com.google.android.gms.maps.model.LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even without a position the Bundle gets the key with a null value, so the
            // destination always finds "position".
            __result.putSerializable("position", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_map_to_restPinPositionFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavMapToRestPinPositionArgs that = (NavMapToRestPinPositionArgs) object;
        // A map holding "position" mapped to null is not equal to one without the key, even though
        // getPosition returns null for both.
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        if (getPosition() != null ? !getPosition().equals(that.getPosition()) : that.getPosition() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and multiplies by 31 before adding the action id. An absent and a null
        // position both add 0.
        result = 31 * result + (getPosition() != null ? getPosition().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavMapToRestPinPositionFragment(actionId=" + getActionId() + "){"
                + "position=" + getPosition()
                + "}";
    }
}
