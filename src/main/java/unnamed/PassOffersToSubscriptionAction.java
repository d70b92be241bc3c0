/*
 * Navigation directions to the offer-with-subscription destination, carrying a required offer and
 * an optional allowSubscription flag. Both values are kept in the arguments map. getArguments
 * turns them into a new Bundle and picks Parcelable or Serializable storage for the offer by class
 * checks. The getters, equals, hashCode and toString read through getOffer and
 * getAllowSubscription, so a missing flag counts as true.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class PassOffersToSubscriptionAction implements NavDirections {

    public final HashMap arguments = new HashMap();
    // Kotlin callers reach the map under this name; getArguments() hides the field's own name.
    public final HashMap argumentMap = arguments;

    public PassOffersToSubscriptionAction(
            SubscriptionOfferUiModel offer
    ) {
        // Null is refused, so a constructed instance starts with a non-null offer; the constructor
        // never sets allowSubscription.
        if (offer == null) {
            throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        }
        arguments.put("offer", offer);
    }

    /**
     * Add the constructor params in a Bundle.
     * This allows accessing them in the destination fragment.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (arguments.containsKey("offer")) {
            SubscriptionOfferUiModel offer = (SubscriptionOfferUiModel) arguments.get("offer");
            // The check is on the declared class, not on the instance. A null offer also takes
            // this branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || offer == null) {
                bundle.putParcelable("offer", Parcelable.class.cast(offer));
            } else if (Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
                bundle.putSerializable("offer", Serializable.class.cast(offer));
            } else {
                // Reached only when the class is neither Parcelable nor Serializable, and the
                // failure appears when the Bundle is requested, not at construction.
                throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("allowSubscription")) {
            // The stored value is unboxed by a cast, so anything but a non-null Boolean under this
            // key throws here.
            bundle.putBoolean("allowSubscription", (boolean) arguments.get("allowSubscription"));
        } else {
            // Writing true when the key is absent keeps the Bundle in line with
            // getAllowSubscription's default.
            bundle.putBoolean("allowSubscription", true);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public final SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    public final boolean getAllowSubscription() {
        return arguments.containsKey("allowSubscription") ? (boolean) arguments.get("allowSubscription") : true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_passOffersFragment_to_offerWithSubscription;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PassOffersToSubscriptionAction that = (PassOffersToSubscriptionAction) object;
        if (this.arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
            return false;
        }
        if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
            return false;
        }
        // Key presence is compared before the values, so a stored true and the default true are
        // not equal.
        if (this.arguments.containsKey("allowSubscription") != that.arguments.containsKey("allowSubscription")) {
            return false;
        }
        if (getAllowSubscription() != that.getAllowSubscription()) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
        // For example, a null offer with the default flag gives 31 × (31 × (31 + 0) + 1) +
        // actionId = 29822 + actionId.
        result = 31 * result + (getAllowSubscription() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPassOffersFragmentToOfferWithSubscription(actionId=" + getActionId() + "){"
                + "offer=" + getOffer()
                + ", allowSubscription=" + getAllowSubscription()
                + "}";
    }

}
