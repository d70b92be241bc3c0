/*
 * Describes one navigation action and the VIN it carries. The constructor stores the VIN in
 * argumentMap. getArguments turns that map into the Bundle handed to the destination, and
 * getActionId names the action. equals, hashCode and toString are all built from these same two
 * values.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from a vehicle's Plug & Charge services to cancelling them.
 */
public final class PncCancellationDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  /**
   * A null VIN is rejected here, so a newly built instance always holds the "vin" key.
   */
  public PncCancellationDirections(@NonNull String vin) {
    if (vin == null) {
      throw new IllegalArgumentException("Argument \"vin\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("vin", vin);
  }

  @NonNull
  public PncCancellationDirections setVin(String vin) {
    this.argumentMap.put("vin", vin);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The key check leaves an absent VIN out of the Bundle instead of storing a null under it.
    if (argumentMap.containsKey("vin")) {
      bundle.putString("vin", (String) argumentMap.get("vin"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pncServicesFragment_to_pncCancellationServicesFragment;
  }

  public String getVin() {
    return (String) argumentMap.get("vin");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PncCancellationDirections that = (PncCancellationDirections) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Mixes the map's hash with the action id; for example, a map hash of 10 and an action id of 5
    // give 31 * 10 + 5 = 315.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "PncCancellationDirections(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
