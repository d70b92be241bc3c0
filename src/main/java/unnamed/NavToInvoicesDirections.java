/*
 * Navigation directions with one optional currency argument, set through the chainable
 * setCurrency. Each getArguments call builds a new Bundle from argumentMap. Two instances are
 * equal when their maps and action ids match.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the charge pass discovery to the invoices of former subscriptions.
 */
public final class NavToInvoicesDirections implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public NavToInvoicesDirections() {
  }

  @NonNull
  public NavToInvoicesDirections setCurrency(String currency) {
    this.argumentMap.put("currency", currency);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // An unset currency becomes an empty string in the Bundle, while getCurrency still returns
    // null. Calling setCurrency(null) stores the key, so the Bundle then gets a null string, not
    // the empty one.
    if (argumentMap.containsKey("currency")) {
      bundle.putString("currency", (String) argumentMap.get("currency"));
    } else {
      bundle.putString("currency", "");
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_discoverOffersWhenNoPassFragment_to_subscriptionInvoicesFragment;
  }

  public String getCurrency() {
    return (String) argumentMap.get("currency");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavToInvoicesDirections that = (NavToInvoicesDirections) object;
    // Equality uses only the map and the action id, the same two values hashCode combines.
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // For example, an empty map has hash 0, so the result is just the action id.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "NavToInvoicesDirections(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
