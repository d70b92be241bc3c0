/*
 * Describes the navigation action from the map screen to the pin-deletion destination, with one
 * optional LatLng argument stored under the key "position" in a public HashMap. getArguments
 * copies that entry into a Bundle, and getActionId returns the destination id. equals, hashCode
 * and toString all read the value through getPosition, so a missing key and an explicit null look
 * the same to them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNavMapToDeletePinPosition implements NavigationDirections {
  /**
   * Callers fill this map directly; only the "position" key is read, and getPosition casts its
   * value to LatLng.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("position")) {
      LatLng position = (LatLng) arguments.get("position");
      // Parcelable is tried before Serializable, and a null position also takes this branch, so it
      // is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(LatLng.class) || position == null) {
        __result.putParcelable("position", Parcelable.class.cast(position));
      } else if (Serializable.class.isAssignableFrom(LatLng.class)) {
        __result.putSerializable("position", Serializable.class.cast(position));
      } else {
        throw new UnsupportedOperationException(LatLng.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when no position was set, as a null Serializable, so the Bundle
      // holds "position" in both branches.
      __result.putSerializable("position", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_map_to_deletePinPositionFragment;
  }

  @SuppressWarnings("unchecked")
  public LatLng getPosition() {
    return (LatLng) arguments.get("position");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionNavMapToDeletePinPosition that = (ActionNavMapToDeletePinPosition) object;
    // Key presence is compared separately, so a map holding "position" mapped to null is not equal
    // to a map without the key, even though getPosition returns null for both.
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
    // A null position contributes 0, and the action id is mixed in, so two actions that are equal
    // also hash equally.
    return HashCodeUtil.combine(31, getPosition() != null ? getPosition().hashCode() : 0, 31,
        R.id.action_nav_map_to_deletePinPositionFragment);
  }

  @Override
  public String toString() {
    return "ActionNavMapToDeletePinPositionFragment(actionId=2131362112){"
        + "position=" + getPosition()
        + "}";
  }
}
