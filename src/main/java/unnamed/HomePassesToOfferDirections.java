/*
 * Navigation action that keeps a required offer and an optional orderPass flag in a map, turns
 * them into a Bundle for the destination, and compares, hashes and prints by those two arguments
 * plus a fixed action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class HomePassesToOfferDirections implements NavDirections {
    /**
     * Holds at most the "offer" and "orderPass" keys; the constructor stores only "offer".
     */
    public final HashMap arguments;

    // Kotlin callers reach the map under this name; getArguments() hides the field's own name.
    public HashMap getArgumentMap() {
        return arguments;
    }

    public HomePassesToOfferDirections(SubscriptionOfferUiModel offer) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        // A null offer is refused, so every instance built here holds a non-null offer.
        if (offer != null) {
            arguments.put("offer", offer);
            return;
        }
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
    }

    public final SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) this.arguments.get("offer");
    }

    public final boolean getOrderPass() {
        return ((Boolean) this.arguments.get("orderPass")).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || HomePassesToOfferDirections.class != other.getClass()) {
            return false;
        }
        HomePassesToOfferDirections that = (HomePassesToOfferDirections) other;
        HashMap arguments = this.arguments;
        // Key presence is compared first, so an absent key and a key mapped to null differ even
        // though get returns null for both.
        boolean containsKey = arguments.containsKey("offer");
        HashMap otherArguments = that.arguments;
        if (containsKey != otherArguments.containsKey("offer")) {
            return false;
        }
        if (getOffer() != null) {
            if (!getOffer().equals(that.getOffer())) {
                return false;
            }
        } else if (that.getOffer() != null) {
            return false;
        }
        // orderPass must be present in both or absent in both, and carry the same value.
        if (arguments.containsKey("orderPass") != otherArguments.containsKey("orderPass") || getOrderPass() != that.getOrderPass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homePassesFragment_to_offerWithoutSubscriptionFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("offer")) {
            SubscriptionOfferUiModel offer = (SubscriptionOfferUiModel) arguments.get("offer");
            // A null offer also takes this branch, since casting null succeeds; otherwise the
            // model class must be Parcelable or Serializable, else UnsupportedOperationException
            // is thrown.
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || offer == null) {
                bundle.putParcelable("offer", Parcelable.class.cast(offer));
            } else if (Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
                bundle.putSerializable("offer", Serializable.class.cast(offer));
            } else {
                throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("orderPass")) {
            bundle.putBoolean("orderPass", ((Boolean) arguments.get("orderPass")).booleanValue());
        } else {
            // The destination always receives an orderPass entry, false when none was stored.
            bundle.putBoolean("orderPass", false);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int offerHash;
        if (getOffer() != null) {
            offerHash = getOffer().hashCode();
        } else {
            offerHash = 0;
        }
        // Folds the offer hash, orderPass and the action id literal that toString also prints, in
        // fixed order: with no offer and orderPass false, ((0 + 31) * 31 + 0) * 31 + 2131362051 =
        // 2131391842.
        return ((getOrderPass() ? 1 : 0) + ((offerHash + 31) * 31)) * 31 + 2131362051;
    }

    @Override
    public final String toString() {
        return "ActionHomePassesFragmentToOfferWithoutSubscriptionFragment(actionId=2131362051){offer=" + getOffer() + ", orderPass=" + getOrderPass() + "}";
    }
}
