/*
 * Carries one pass id as the argument of a fixed navigation action. The constructor and the setter
 * store it in argumentMap under "zePassId", and getArguments copies it into a Bundle. equals,
 * hashCode and toString all work on that map together with the action id.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the pass list to the pass deletion dialog.
 */
public final class ActionDeleteZepass implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  /**
   * The null check throws before anything is stored, so a built instance always has the "zePassId"
   * key in its map.
   */
  public ActionDeleteZepass(@NonNull String zePassId) {
    if (zePassId == null) {
      throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("zePassId", zePassId);
  }

  @NonNull
  public ActionDeleteZepass setZePassId(String zePassId) {
    this.argumentMap.put("zePassId", zePassId);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The key is present from construction on, so the Bundle normally holds the id under the same
    // key the getter reads.
    if (argumentMap.containsKey("zePassId")) {
      bundle.putString("zePassId", (String) argumentMap.get("zePassId"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_passesListFragment_to_deleteZePassDialogFragmentNew;
  }

  public String getZePassId() {
    return (String) argumentMap.get("zePassId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionDeleteZepass that = (ActionDeleteZepass) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Combines the map's hash with the action id, as equals does, so equal instances hash alike.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "ActionDeleteZepass(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
