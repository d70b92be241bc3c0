/*
 * Records the one argument of a navigation action in a map, and builds a fresh Bundle from it each
 * time getArguments is called.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the charge pass discovery to the subscription offers.
 */
public final class ToDiscoverOffersDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public ToDiscoverOffersDirections() {
  }

  @NonNull
  public ToDiscoverOffersDirections setIsFromDiscover(boolean isFromDiscover) {
    this.argumentMap.put("isFromDiscover", isFromDiscover);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // A flag that was never set still reaches the destination as true, so only an explicit false
    // changes it.
    if (argumentMap.containsKey("isFromDiscover")) {
      bundle.putBoolean("isFromDiscover", (Boolean) argumentMap.get("isFromDiscover"));
    } else {
      bundle.putBoolean("isFromDiscover", true);
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_discoverOffersWhenNoPassFragment_to_passOffersFragment;
  }

  public boolean getIsFromDiscover() {
    return (Boolean) argumentMap.get("isFromDiscover");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ToDiscoverOffersDirections that = (ToDiscoverOffersDirections) object;
    // Equality follows the stored map, not the bundle: an instance set to true and one never set
    // give the same arguments yet are not equal.
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Combines the same two parts that equals compares, so equal instances hash alike.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "ToDiscoverOffersDirections(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
