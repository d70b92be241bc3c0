/*
 * Navigation arguments for a destination with a required SubscriptionOfferUiModel and an optional
 * allowSubscription flag. fromBundle validates a Bundle and fills the arguments map, and the
 * getters read it back with casts. equals, hashCode and toString are all built on those getters,
 * and the map is the only state.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class OfferWithSubscriptionFragmentArgs implements NavArgs {
    /**
     * fromBundle always stores both "offer" and "allowSubscription", and the getters cast whatever
     * those keys hold.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static OfferWithSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        OfferWithSubscriptionFragmentArgs __result = new OfferWithSubscriptionFragmentArgs();
        // The class loader is set before reading, so the offer can be rebuilt from its Parcelable
        // or Serializable form.
        bundle.setClassLoader(OfferWithSubscriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("offer")) {
            SubscriptionOfferUiModel offer;
            // This test checks the class, not the value, so it gives the same result on every
            // call.
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class)) {
                offer = (SubscriptionOfferUiModel) bundle.get("offer");
            } else {
                throw new UnsupportedOperationException(SubscriptionOfferUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key that maps to null is rejected like a missing one, but with its own
            // message.
            if (offer == null) {
                throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("offer", offer);
        } else {
            throw new IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("allowSubscription")) {
            boolean allowSubscription = bundle.getBoolean("allowSubscription");
            __result.arguments.put("allowSubscription", allowSubscription);
        } else {
            // Without the key, the flag defaults to true.
            __result.arguments.put("allowSubscription", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) arguments.get("offer");
    }

    @SuppressWarnings("unchecked")
    public boolean getAllowSubscription() {
        // Unboxes the stored Boolean that fromBundle always puts in the map.
        return (boolean) arguments.get("allowSubscription");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OfferWithSubscriptionFragmentArgs that = (OfferWithSubscriptionFragmentArgs) object;
        // For each key, presence is compared first and then the values.
        if (arguments.containsKey("offer") != that.arguments.containsKey("offer")) {
            return false;
        }
        // Offers are compared with equals, and two nulls count as equal.
        if (getOffer() != null ? !getOffer().equals(that.getOffer()) : that.getOffer() != null) {
            return false;
        }
        if (arguments.containsKey("allowSubscription") != that.arguments.containsKey("allowSubscription")) {
            return false;
        }
        if (getAllowSubscription() != that.getAllowSubscription()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier combination. For example, a null offer with true gives
        // 31*(31*1+0)+1 = 962.
        result = 31 * result + (getOffer() != null ? getOffer().hashCode() : 0);
        result = 31 * result + (getAllowSubscription() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Both values are printed through the getters.
        return "OfferWithSubscriptionFragmentArgs{" +
                "offer=" + getOffer() +
                ", allowSubscription=" + getAllowSubscription() +
                "}";
    }
}
