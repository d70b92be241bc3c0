/*
 * Holds a navigation action with one argument, a subscription. The constructor puts it into an
 * untyped map and rejects null. getArguments turns the map into a Bundle, as Parcelable or
 * Serializable depending on the model's declared type. getActionId supplies the destination action
 * resource. equals compares only the argument, while hashCode mixes in the action id as well.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment implements NavDirections {
  /**
   * Keyed by argument name. It holds only "subscription", and only once the constructor has
   * succeeded.
   */
  public final HashMap arguments = new HashMap();

  public ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment(
      SubscriptionUIModel subscription) {
    if (subscription == null) {
      throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("subscription", subscription);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    @SuppressWarnings({
        "unchecked",
        "deprecation"
    })
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscription")) {
      SubscriptionUIModel subscription = (SubscriptionUIModel) arguments.get("subscription");
      // The type test is made on the declared class, not on the instance. A null value also takes
      // the Parcelable branch, so the key is still written, with a null value.
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscription == null) {
        __result.putParcelable("subscription", Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        __result.putSerializable("subscription", Serializable.class.cast(subscription));
      } else {
        // Reached only when the model type implements neither interface, so the failure shows up
        // when navigating, not when the action is constructed.
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_homePassesFragment_to_pendingUnSubscriptionDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  public SubscriptionUIModel getSubscription() {
    return (SubscriptionUIModel) arguments.get("subscription");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment that = (ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment) object;
    // Instances are built through the non-null constructor, so this key check matters only when
    // the public map has been changed directly.
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    // Two actions with equal subscriptions hash alike only when their action ids also match.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomePassesFragmentToPendingUnSubscriptionDetailsFragment(actionId=2131362056){"
        + "subscription=" + getSubscription()
        + "}";
  }
}
