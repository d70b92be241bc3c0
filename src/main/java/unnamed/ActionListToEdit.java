/*
 * Builds the navigation request for the action_list_to_edit destination. Its three arguments,
 * chargeIndex, temperature and hasAdjustTemperature, live in a raw map keyed by name. getArguments
 * copies them into a Bundle and fills any key that was never set with a default. Only chargeIndex
 * has a setter, so the other two keys must be put into the public map directly. equals and
 * hashCode treat whether a key is present as part of the value.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ActionListToEdit implements NavDirections {
  /**
   * Absence of a key is meaningful: getArguments substitutes a default for it, and equals treats
   * an absent key as different from a key holding the default value.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chargeIndex")) {
      int chargeIndex = (int) arguments.get("chargeIndex");
      __result.putInt("chargeIndex", chargeIndex);
    } else {
      // A missing chargeIndex becomes -1, so the receiving screen sees -1 rather than no key.
      __result.putInt("chargeIndex", -1);
    }
    if (arguments.containsKey("temperature")) {
      String temperature = (String) arguments.get("temperature");
      __result.putString("temperature", temperature);
    } else {
      // A missing temperature is written as an explicit null string under the key.
      __result.putString("temperature", null);
    }
    if (arguments.containsKey("hasAdjustTemperature")) {
      boolean hasAdjustTemperature = (boolean) arguments.get("hasAdjustTemperature");
      __result.putBoolean("hasAdjustTemperature", hasAdjustTemperature);
    } else {
      __result.putBoolean("hasAdjustTemperature", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ActionListToEdit setChargeIndex(int chargeIndex) {
    this.arguments.put("chargeIndex", chargeIndex);
    return this;
  }

  @SuppressWarnings("unchecked")
  public int getChargeIndex() {
    // The cast unboxes the stored Integer, so calling this before chargeIndex is set throws
    // NullPointerException; callers must check arguments.containsKey first, as equals and hashCode
    // do.
    return (int) arguments.get("chargeIndex");
  }

  @SuppressWarnings("unchecked")
  public String getTemperature() {
    return (String) arguments.get("temperature");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasAdjustTemperature() {
    // Same precondition as getChargeIndex: with the key absent, unboxing null throws
    // NullPointerException.
    return (boolean) arguments.get("hasAdjustTemperature");
  }

  @Override
  public int getActionId() {
    return R.id.action_list_to_edit;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionListToEdit that = (ActionListToEdit) object;
    // Presence must match before values are compared, so an unset chargeIndex never equals an
    // explicit -1 even though both reach the Bundle as -1.
    if (arguments.containsKey("chargeIndex") != that.arguments.containsKey("chargeIndex")) {
      return false;
    }
    if (arguments.containsKey("chargeIndex") && getChargeIndex() != that.getChargeIndex()) {
      return false;
    }
    if (arguments.containsKey("temperature") != that.arguments.containsKey("temperature")) {
      return false;
    }
    // The value comparison is null-tolerant because temperature may be stored as null or absent;
    // presence was already checked on the line above.
    if (getTemperature() != null ? !getTemperature().equals(that.getTemperature()) : that.getTemperature() != null) {
      return false;
    }
    if (arguments.containsKey("hasAdjustTemperature") != that.arguments.containsKey("hasAdjustTemperature")) {
      return false;
    }
    if (arguments.containsKey("hasAdjustTemperature") && getHasAdjustTemperature() != that.getHasAdjustTemperature()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An absent chargeIndex hashes as -1, the same as an explicit -1. This is allowed because
    // objects that equals separates may share a hash. With nothing set, the first three steps give
    // 30, 930 and 28830 before the action id is mixed in.
    result = 31 * result + (arguments.containsKey("chargeIndex") ? getChargeIndex() : -1);
    result = 31 * result + (getTemperature() != null ? getTemperature().hashCode() : 0);
    // An absent flag and a stored false both contribute 0.
    result = 31 * result + (arguments.containsKey("hasAdjustTemperature") && getHasAdjustTemperature() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Absent keys print as null because map lookups return null for them.
    return "ActionListToEdit(actionId=" + getActionId() + "){"
        + "chargeIndex=" + arguments.get("chargeIndex")
        + ", temperature=" + getTemperature()
        + ", hasAdjustTemperature=" + arguments.get("hasAdjustTemperature")
        + "}";
  }
}
