/*
 * Carries a SubscriptionUIModel argument to the navigation action that leads from the pending
 * activation subscription details to the billing address screen. The argument lives in argumentMap
 * under the key "subscription". getArguments packs it into a Bundle, and equals and hashCode both
 * combine that map with the action id.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from a subscription pending activation to its billing address.
 */
public final class EditBillingAddressAction implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public EditBillingAddressAction(@NonNull SubscriptionUIModel subscription) {
    // The constructor rejects null, but setSubscription stores any value, null included, without
    // this check.
    if (subscription == null) {
      throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("subscription", subscription);
  }

  @NonNull
  public EditBillingAddressAction setSubscription(SubscriptionUIModel subscription) {
    this.argumentMap.put("subscription", subscription);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("subscription")) {
      SubscriptionUIModel subscription = (SubscriptionUIModel) argumentMap.get("subscription");
      // Parcelable is tried first, and a stored null also takes this branch, so null is written as
      // a null parcelable. The checks test the class, not the value, so every non-null instance
      // takes the same branch.
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscription == null) {
        bundle.putParcelable("subscription", Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        bundle.putSerializable("subscription", Serializable.class.cast(subscription));
      } else {
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pendingActivationSubscriptionDetailsFragment_to_subscriptionBillingAddressFragment;
  }

  public SubscriptionUIModel getSubscription() {
    return (SubscriptionUIModel) argumentMap.get("subscription");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditBillingAddressAction that = (EditBillingAddressAction) object;
    // Equality rests on the map's equals, and so on SubscriptionUIModel's equals; the action id is
    // the same constant for every instance.
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // The hash combines both parts as 31 times the map's hash plus the action id, in the same way
    // equals combines them.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "EditBillingAddressAction(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
