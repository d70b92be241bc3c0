/*
 * Carries one navigation action's arguments in a map keyed by argument name. The constructor
 * requires an offer, and the setters replace entries and return this for chaining. getArguments
 * turns the map into a new Bundle under the same keys for the destination. equals and hashCode
 * combine the map with the action id, so two instances with the same arguments compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from a subscription pending activation to its offer.
 */
public final class OfferWithSubscriptionAction implements NavDirections {
  public final HashMap argumentMap = new HashMap();

  public OfferWithSubscriptionAction(@NonNull SubscriptionOfferUiModel offer) {
    if (offer == null) {
      throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("offer", offer);
  }

  @NonNull
  public OfferWithSubscriptionAction setOffer(SubscriptionOfferUiModel offer) {
    this.argumentMap.put("offer", offer);
    return this;
  }

  @NonNull
  public OfferWithSubscriptionAction setAllowSubscription(boolean allowSubscription) {
    this.argumentMap.put("allowSubscription", allowSubscription);
    return this;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (argumentMap.containsKey("offer")) {
      SubscriptionOfferUiModel offer = (SubscriptionOfferUiModel) argumentMap.get("offer");
      // The offer is stored with putParcelable when its class is Parcelable, or when the value is
      // null, since casting null succeeds. Otherwise a Serializable class is stored with
      // putSerializable, and any other class fails with an exception.
      if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || offer == null) {
        bundle.putParcelable("offer", Parcelable.class.cast(offer));
      } else if (Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
        bundle.putSerializable("offer", Serializable.class.cast(offer));
      } else {
        throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // When no setter stored allowSubscription, the bundle still gets it as true.
    if (argumentMap.containsKey("allowSubscription")) {
      bundle.putBoolean("allowSubscription", (Boolean) argumentMap.get("allowSubscription"));
    } else {
      bundle.putBoolean("allowSubscription", true);
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_pendingActivationSubscriptionDetailsFragment_to_offerWithSubscriptionFragment;
  }

  public SubscriptionOfferUiModel getOffer() {
    return (SubscriptionOfferUiModel) argumentMap.get("offer");
  }

  public boolean getAllowSubscription() {
    return (Boolean) argumentMap.get("allowSubscription");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OfferWithSubscriptionAction that = (OfferWithSubscriptionAction) object;
    return argumentMap.equals(that.argumentMap) && getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // 31 times the map's hash plus the action id, the same two parts that equals compares.
    return 31 * argumentMap.hashCode() + getActionId();
  }

  @Override
  public String toString() {
    return "OfferWithSubscriptionAction(actionId=" + getActionId() + "){" + argumentMap + "}";
  }
}
