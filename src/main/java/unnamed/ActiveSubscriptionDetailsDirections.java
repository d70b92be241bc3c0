/*
 * Describes one navigation action that carries a single required SubscriptionUIModel to the
 * payment method screen. The constructor stores the model in the arguments map under
 * "subscription". getActionId names the navigation action resource, and getArguments copies the
 * map into a Bundle under the same key. equals and hashCode use the stored subscription, and
 * hashCode also mixes in the action id, so two instances built from equal subscriptions are equal
 * and hash alike.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the payment method screen, carrying the subscription argument.
 */
public final class ActiveSubscriptionDetailsDirections implements NavDirections {
  /**
   * Filled by the constructor; its keys are also the Bundle keys that getArguments writes, so a
   * key renamed here must change in both places.
   */
  public final HashMap arguments = new HashMap();

  public ActiveSubscriptionDetailsDirections(SubscriptionUIModel subscription) {
    // Null is rejected before the put, so a freshly constructed instance always holds a non-null
    // subscription.
    if (subscription == null) {
      throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
    }
    arguments.put("subscription", subscription);
  }

  public final SubscriptionUIModel getSubscription() {
    return (SubscriptionUIModel) arguments.get("subscription");
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass())
        return false;
    ActiveSubscriptionDetailsDirections that = (ActiveSubscriptionDetailsDirections) o;
    // Presence of the key is compared before the values, so an instance lacking the key differs
    // from one that holds the key.
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int getActionId() {
    return R.id.action_activeSubscriptionDetailsFragment_to_subscriptionManagePaymentMethodFragment;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscription")) {
      SubscriptionUIModel subscription = (SubscriptionUIModel) arguments.get("subscription");
      // The check is made on the declared class, not on the value at runtime; a null value also
      // takes this branch and stores null under the key.
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscription == null) {
        __result.putParcelable("subscription", Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        __result.putSerializable("subscription", Serializable.class.cast(subscription));
      } else {
        // Reached only when SubscriptionUIModel implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    // Example: a subscription whose hash is 0 gives (31 + 0) * 31 + action id, that is 961 plus
    // the resource id.
    return (31 + (getSubscription() != null ? getSubscription().hashCode() : 0)) * 31 + R.id.action_activeSubscriptionDetailsFragment_to_subscriptionManagePaymentMethodFragment;
  }

  @Override
  public final String toString() {
    return "ActionActiveSubscriptionDetailsFragmentToSubscriptionManagePaymentMethodFragment(actionId=2131361967){"
        + "subscription=" + getSubscription()
        + "}";
  }
}
