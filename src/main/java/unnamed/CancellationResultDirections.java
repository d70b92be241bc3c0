/*
 * Carries the isSuccess flag of the result screen in argumentMap and turns it into a Bundle for
 * the navigation action; equals and hashCode cover the map and the action id.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the Plug & Charge cancellation to its result.
 */
public final class CancellationResultDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public CancellationResultDirections(boolean isSuccess) {
    this.argumentMap.put("isSuccess", isSuccess);
  }

  @NonNull
  public CancellationResultDirections setIsSuccess(boolean isSuccess) {
    this.argumentMap.put("isSuccess", isSuccess);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The flag is copied only if the map holds it; the constructor puts it, so a new instance
    // always yields a Bundle with isSuccess.
    if (argumentMap.containsKey("isSuccess")) {
      bundle.putBoolean("isSuccess", (Boolean) argumentMap.get("isSuccess"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pncCancellationServicesFragment_to_pncCancellationResultFragment;
  }

  public boolean getIsSuccess() {
    // Unboxes the stored Boolean, so the key must be present in the map.
    return (Boolean) argumentMap.get("isSuccess");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CancellationResultDirections that = (CancellationResultDirections) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Combines the same two parts that equals compares, so equal directions hash alike.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "CancellationResultDirections(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
