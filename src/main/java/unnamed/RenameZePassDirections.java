/*
 * Describes the navigation action to the rename screen with three string arguments. zePassId and
 * evcoId are required, and zePassName may be null. The constructor stores all three in the
 * arguments map. getArguments copies whichever keys are present into a Bundle as strings, under
 * the same names. equals compares each key's presence and value in turn. hashCode folds the three
 * values and the action id together with factor 31.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

/**
 * Navigation action to the rename screen, carrying the ZE Pass arguments.
 */
public final class RenameZePassDirections implements NavDirections {
  /**
   * Map keys double as Bundle keys in getArguments; renaming one here means renaming it there too.
   */
  public final HashMap arguments = new HashMap();

  public RenameZePassDirections(String zePassId, String evcoId, String zePassName) {
    // Each required argument is checked just before it is stored, so a null evcoId throws after
    // zePassId has already been put.
    if (zePassId == null) {
      throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("zePassId", zePassId);
    if (evcoId == null) {
      throw new IllegalArgumentException("Argument \"evcoId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("evcoId", evcoId);
    // zePassName is stored even when null, so the key is always present and getArguments writes a
    // null string for it.
    arguments.put("zePassName", zePassName);
  }

  public final String getEvcoId() {
    return (String) arguments.get("evcoId");
  }

  public final String getZePassId() {
    return (String) arguments.get("zePassId");
  }

  public final String getZePassName() {
    return (String) arguments.get("zePassName");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass())
        return false;
    RenameZePassDirections that = (RenameZePassDirections) o;
    // Presence is checked before the value for each key, in the order zePassId, evcoId,
    // zePassName; the first mismatch returns false.
    if (arguments.containsKey("zePassId") != that.arguments.containsKey("zePassId")) {
      return false;
    }
    if (getZePassId() != null ? !getZePassId().equals(that.getZePassId()) : that.getZePassId() != null) {
      return false;
    }
    if (arguments.containsKey("evcoId") != that.arguments.containsKey("evcoId")) {
      return false;
    }
    if (getEvcoId() != null ? !getEvcoId().equals(that.getEvcoId()) : that.getEvcoId() != null) {
      return false;
    }
    if (arguments.containsKey("zePassName") != that.arguments.containsKey("zePassName")) {
      return false;
    }
    if (getZePassName() != null ? !getZePassName().equals(that.getZePassName()) : that.getZePassName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int getActionId() {
    return R.id.action_mainZePassFragment_to_renameZEPassFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each value goes in with putString, including a null zePassName, which the receiving side
    // reads back as null.
    if (arguments.containsKey("zePassId")) {
      String zePassId = (String) arguments.get("zePassId");
      __result.putString("zePassId", zePassId);
    }
    if (arguments.containsKey("evcoId")) {
      String evcoId = (String) arguments.get("evcoId");
      __result.putString("evcoId", evcoId);
    }
    if (arguments.containsKey("zePassName")) {
      String zePassName = (String) arguments.get("zePassName");
      __result.putString("zePassName", zePassName);
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    // Example: if all three strings hash to 0, the result is ((31 * 31) * 31) * 31 = 923521 plus
    // the action resource id.
    return (((((getZePassId() != null ? getZePassId().hashCode() : 0) + 31) * 31
        + (getEvcoId() != null ? getEvcoId().hashCode() : 0)) * 31) + (getZePassName() != null ? getZePassName().hashCode() : 0)) * 31 + R.id.action_mainZePassFragment_to_renameZEPassFragment;
  }

  @Override
  public final String toString() {
    return "ActionMainZePassFragmentToRenameZEPassFragment(actionId=2131362080){"
        + "zePassId=" + getZePassId()
        + ", evcoId=" + getEvcoId()
        + ", zePassName=" + getZePassName()
        + "}";
  }
}
