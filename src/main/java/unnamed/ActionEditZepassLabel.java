/*
 * Carries three string arguments for a fixed navigation action: the pass id, the evco id and the
 * pass name. The constructor and the chainable setters store each one in argumentMap under its own
 * key. getArguments turns the map into a Bundle with the same keys. Two instances are equal only
 * when both their maps and their action ids match.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the pass list to renaming a pass.
 */
public final class ActionEditZepassLabel implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  /**
   * Arguments are checked and stored one at a time in order, so a null evcoId throws after
   * zePassId was already put; the partly filled object is never returned.
   */
  public ActionEditZepassLabel(@NonNull String zePassId, @NonNull String evcoId, @NonNull String zePassName) {
    if (zePassId == null) {
      throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("zePassId", zePassId);
    if (evcoId == null) {
      throw new IllegalArgumentException("Argument \"evcoId\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("evcoId", evcoId);
    if (zePassName == null) {
      throw new IllegalArgumentException("Argument \"zePassName\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("zePassName", zePassName);
  }

  /**
   * Setters return this so calls can be chained, e.g. new ActionEditZepassLabel(a, b,
   * c).setZePassName(d), which replaces the value under the same key.
   */
  @NonNull
  public ActionEditZepassLabel setZePassId(String zePassId) {
    this.argumentMap.put("zePassId", zePassId);
    return this;
  }

  @NonNull
  public ActionEditZepassLabel setEvcoId(String evcoId) {
    this.argumentMap.put("evcoId", evcoId);
    return this;
  }

  @NonNull
  public ActionEditZepassLabel setZePassName(String zePassName) {
    this.argumentMap.put("zePassName", zePassName);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    // Each key is copied only if present; after construction all three are, so the Bundle gets
    // three string entries.
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("zePassId")) {
      bundle.putString("zePassId", (String) argumentMap.get("zePassId"));
    }
    if (argumentMap.containsKey("evcoId")) {
      bundle.putString("evcoId", (String) argumentMap.get("evcoId"));
    }
    if (argumentMap.containsKey("zePassName")) {
      bundle.putString("zePassName", (String) argumentMap.get("zePassName"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_passesListFragment_to_renameZePassFragmentNew;
  }

  public String getZePassId() {
    return (String) argumentMap.get("zePassId");
  }

  public String getEvcoId() {
    return (String) argumentMap.get("evcoId");
  }

  public String getZePassName() {
    return (String) argumentMap.get("zePassName");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionEditZepassLabel that = (ActionEditZepassLabel) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Uses the same two parts as equals, the map and the action id, so equal instances produce
    // equal hashes.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "ActionEditZepassLabel(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
