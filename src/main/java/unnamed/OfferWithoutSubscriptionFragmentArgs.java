/*
 * Navigation arguments for an offer screen, kept in a HashMap keyed by argument name. fromBundle
 * requires a non-null offer and reads an optional orderPass flag that defaults to false. The
 * getters, equals, hashCode and toString all read back from that map.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class OfferWithoutSubscriptionFragmentArgs implements NavArgs {
    /**
     * Keys are "offer" and "orderPass"; an instance made with the default constructor holds
     * neither, so getOrderPass on it throws NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static OfferWithoutSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        OfferWithoutSubscriptionFragmentArgs offerWithoutSubscriptionFragmentArgs = new OfferWithoutSubscriptionFragmentArgs();
        // The class loader is set before any read so the bundle can rebuild the
        // SubscriptionOfferUiModel stored under "offer".
        bundle.setClassLoader(OfferWithoutSubscriptionFragmentArgs.class.getClassLoader());
        // Order of failures: a missing key throws IllegalArgumentException, a model type that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException, and a null
        // value throws IllegalArgumentException; orderPass is read only after all three pass.
        if (bundle.containsKey("offer")) {
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
                SubscriptionOfferUiModel subscriptionOfferUiModel = (SubscriptionOfferUiModel) bundle.get("offer");
                if (subscriptionOfferUiModel != null) {
                    offerWithoutSubscriptionFragmentArgs.arguments.put("offer", subscriptionOfferUiModel);
                    // An absent orderPass is stored as false, so every instance fromBundle returns
                    // holds a Boolean there.
                    if (bundle.containsKey("orderPass")) {
                        offerWithoutSubscriptionFragmentArgs.arguments.put("orderPass", Boolean.valueOf(bundle.getBoolean("orderPass")));
                    } else {
                        offerWithoutSubscriptionFragmentArgs.arguments.put("orderPass", Boolean.FALSE);
                    }
                    return offerWithoutSubscriptionFragmentArgs;
                }
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OfferWithoutSubscriptionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OfferWithoutSubscriptionFragmentArgs offerWithoutSubscriptionFragmentArgs = (OfferWithoutSubscriptionFragmentArgs) obj;
        if (this.arguments.containsKey("offer") != offerWithoutSubscriptionFragmentArgs.arguments.containsKey("offer")) {
            return false;
        }
        // Offers match when both are null or equal; getOrderPass is reached only after both maps
        // agree on whether orderPass is present.
        if (getOffer() == null ? offerWithoutSubscriptionFragmentArgs.getOffer() == null : getOffer().equals(offerWithoutSubscriptionFragmentArgs.getOffer())) {
            return this.arguments.containsKey("orderPass") == offerWithoutSubscriptionFragmentArgs.arguments.containsKey("orderPass") && getOrderPass() == offerWithoutSubscriptionFragmentArgs.getOrderPass();
        }
        return false;
    }

    public final SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) this.arguments.get("offer");
    }

    public final boolean getOrderPass() {
        return ((Boolean) this.arguments.get("orderPass")).booleanValue();
    }

    public final int hashCode() {
        // Equals 31 × (offerHash + 31) plus 1 when orderPass is true: an offer hash of 5 with
        // orderPass true gives 36 × 31 + 1 = 1117; a null offer with false gives 961.
        return (getOrderPass() ? 1 : 0) + (((getOffer() != null ? getOffer().hashCode() : 0) + 31) * 31);
    }

    public final String toString() {
        return "OfferWithoutSubscriptionFragmentArgs{offer=" + getOffer() + ", orderPass=" + getOrderPass() + "}";
    }
}
