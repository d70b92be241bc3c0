/*
 * Navigation directions for action
 * R.id.action_activeSubscriptionDetailsFragment_to_offerWithSubscriptionFragment, carrying a
 * required offer and an allowSubscription flag that defaults to true. The constructor fills the
 * map with the offer, and callers can add the flag through getArgumentMap(). getArguments() turns
 * that map into a Bundle, and equals, hashCode and toString read the same map through the getters.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ActiveSubscriptionToOfferWithSubscriptionAction implements NavDirections {
    /**
     * Raw map keyed by argument name. If a caller adds "allowSubscription", it must hold a
     * non-null Boolean, because getArguments() and getAllowSubscription() unbox it.
     */
    public final HashMap arguments;

    // Kotlin callers reach the map under this name; getArguments() hides the field's own name.
    public HashMap getArgumentMap() {
        return arguments;
    }

    /**
     * Returns the stored value, or true when the "allowSubscription" key is absent, as
     * getArguments() does. This class never puts it.
     */
    public boolean getAllowSubscription() {
        return !this.arguments.containsKey("allowSubscription") || (Boolean) this.arguments.get("allowSubscription");
    }

    public SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) this.arguments.get("offer");
    }

    public ActiveSubscriptionToOfferWithSubscriptionAction(@NonNull SubscriptionOfferUiModel subscriptionOfferUiModel) {
        this.arguments = new HashMap<>();
        // A null offer is rejected here, so every instance starts with a non-null "offer" entry.
        if (subscriptionOfferUiModel != null) {
            this.arguments.put("offer", subscriptionOfferUiModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("offer")) {
            SubscriptionOfferUiModel subscriptionOfferUiModel = (SubscriptionOfferUiModel) this.arguments.get("offer");
            // The test is on the declared class, not the value, so every call takes the same
            // branch. A null offer passes the first test and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || subscriptionOfferUiModel == null) {
                bundle.putParcelable("offer", Parcelable.class.cast(subscriptionOfferUiModel));
            } else if (Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
                bundle.putSerializable("offer", Serializable.class.cast(subscriptionOfferUiModel));
            } else {
                throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("allowSubscription")) {
            bundle.putBoolean("allowSubscription", ((Boolean) this.arguments.get("allowSubscription")).booleanValue());
        } else {
            bundle.putBoolean("allowSubscription", true);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_activeSubscriptionDetailsFragment_to_offerWithSubscriptionFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActiveSubscriptionToOfferWithSubscriptionAction activeSubscriptionToOfferWithSubscriptionAction = (ActiveSubscriptionToOfferWithSubscriptionAction) obj;
        // Key presence is compared as well as value. A map holding allowSubscription=true differs
        // from one without the key, though both getters return true.
        if (this.arguments.containsKey("offer") != activeSubscriptionToOfferWithSubscriptionAction.arguments.containsKey("offer")) {
            return false;
        }
        if (getOffer() == null ? activeSubscriptionToOfferWithSubscriptionAction.getOffer() != null : !getOffer().equals(activeSubscriptionToOfferWithSubscriptionAction.getOffer())) {
            return false;
        }
        if (this.arguments.containsKey("allowSubscription") != activeSubscriptionToOfferWithSubscriptionAction.arguments.containsKey("allowSubscription") || getAllowSubscription() != activeSubscriptionToOfferWithSubscriptionAction.getAllowSubscription()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: offer null, flag true gives ((0 + 31) * 31 + 1) * 31 + 2131361964 = 962 * 31 +
        // 2131361964 = 2131391786. The literal is the number toString prints as actionId.
        return (((((getOffer() != null ? getOffer().hashCode() : 0) + 31) * 31) + (getAllowSubscription() ? 1 : 0)) * 31) + 2131361964;
    }

    @Override
    public String toString() {
        return "ActionActiveSubscriptionDetailsFragmentToOfferWithSubscriptionFragment(actionId=2131361964){offer=" + getOffer() + ", allowSubscription=" + getAllowSubscription() + "}";
    }
}
