/*
 * Navigation action to the subscription offers with one optional boolean, isFromDiscover. The
 * value sits in argumentMap only after setIsFromDiscover is called. getArguments always writes the
 * key and falls back to false. equals, hashCode and toString all go by the map and the action id.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the charge pass home to the subscription offers.
 */
public final class HomePassesToCatalogOffersDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public HomePassesToCatalogOffersDirections() {
  }

  @NonNull
  public HomePassesToCatalogOffersDirections setIsFromDiscover(boolean isFromDiscover) {
    // The setter returns this, so it can be chained straight after the constructor.
    this.argumentMap.put("isFromDiscover", isFromDiscover);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("isFromDiscover")) {
      bundle.putBoolean("isFromDiscover", (Boolean) argumentMap.get("isFromDiscover"));
    } else {
      // Writing false when nothing was set means the destination always finds the key in the
      // Bundle.
      bundle.putBoolean("isFromDiscover", false);
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_homePassesFragment_to_passOffersFragment;
  }

  public boolean getIsFromDiscover() {
    // This getter needs setIsFromDiscover to have been called. Otherwise the map returns null, and
    // unboxing it throws NullPointerException; getArguments falls back to false instead.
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
    HomePassesToCatalogOffersDirections that = (HomePassesToCatalogOffersDirections) object;
    // Equality compares the map, not the Bundle. Two unset directions are equal to each other, but
    // not to one explicitly set to false, although all three yield the same Bundle.
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "HomePassesToCatalogOffersDirections(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
