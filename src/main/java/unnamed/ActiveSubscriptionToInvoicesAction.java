/*
 * Describes the navigation from the active subscription details to the invoice list, carrying one
 * currency string. The constructor demands a non-null currency, and setCurrency can replace it.
 * getArguments copies the currency into the Bundle under "currency" for the destination. Equality
 * and hashing use the map together with the action id.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import java.util.HashMap;

/**
 * Navigation action from the active subscription to its invoices.
 */
public final class ActiveSubscriptionToInvoicesAction implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public ActiveSubscriptionToInvoicesAction(@NonNull String currency) {
    if (currency == null) {
      throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("currency", currency);
  }

  @NonNull
  public ActiveSubscriptionToInvoicesAction setCurrency(String currency) {
    this.argumentMap.put("currency", currency);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("currency")) {
      // Written as a plain string, so it needs none of the Parcelable or Serializable checks that
      // model arguments go through.
      bundle.putString("currency", (String) argumentMap.get("currency"));
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_activeSubscriptionDetailsFragment_to_subscriptionInvoicesFragment;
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
    ActiveSubscriptionToInvoicesAction that = (ActiveSubscriptionToInvoicesAction) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other actions: 31 times the map hash plus the action id.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "ActiveSubscriptionToInvoicesAction(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
