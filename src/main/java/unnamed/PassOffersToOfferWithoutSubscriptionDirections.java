/*
 * Navigation action to the offer-without-subscription destination, carrying a required offer model
 * and an optional orderPass flag. The constructor stores only the offer, so orderPass is absent
 * unless a caller puts it into the public map. getArguments packs the offer as a Parcelable or
 * Serializable according to its class and always writes orderPass. equals, hashCode and toString
 * read values through the getters.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class PassOffersToOfferWithoutSubscriptionDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();
    // Kotlin callers reach the map under this name; getArguments() hides the field's own name.
    public final HashMap argumentMap = arguments;

    /**
     * A null offer throws IllegalArgumentException, so every instance built here holds a non-null
     * offer under "offer".
     */
    public PassOffersToOfferWithoutSubscriptionDirections(SubscriptionOfferUiModel subscriptionofferuimodel) {
        if (subscriptionofferuimodel == null) {
            throw new IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("offer", subscriptionofferuimodel);
            return;
        }
    }

    public final SubscriptionOfferUiModel getOffer() {
        return (SubscriptionOfferUiModel) arguments.get("offer");
    }

    /**
     * Unboxes the stored Boolean. With no "orderPass" entry, returns false, the same
     * default that getArguments writes.
     */
    public final boolean getOrderPass() {
        Object value = arguments.get("orderPass");
        return value != null && ((Boolean) value).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("offer")) {
            SubscriptionOfferUiModel subscriptionofferuimodel = (SubscriptionOfferUiModel) arguments.get("offer");
            // The test is on the declared class, not the runtime value. A Parcelable model class,
            // or a null value, goes in as a Parcelable; otherwise a Serializable class goes in as
            // a Serializable; otherwise an UnsupportedOperationException names the class.
            if (Parcelable.class.isAssignableFrom(SubscriptionOfferUiModel.class) || subscriptionofferuimodel == null)
                bundle.putParcelable("offer", Parcelable.class.cast(subscriptionofferuimodel));
            else if (Serializable.class.isAssignableFrom(SubscriptionOfferUiModel.class))
                bundle.putSerializable("offer", Serializable.class.cast(subscriptionofferuimodel));
            else
                throw new UnsupportedOperationException((new StringBuilder()).append(SubscriptionOfferUiModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
        }
        // A missing flag is written as false, so the receiving screen always finds an orderPass
        // entry.
        if (arguments.containsKey("orderPass"))
            bundle.putBoolean("orderPass", ((Boolean) arguments.get("orderPass")).booleanValue());
        else
            bundle.putBoolean("orderPass", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_passOffersFragment_to_offerWithoutSubscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null && getClass() == obj.getClass()) {
            PassOffersToOfferWithoutSubscriptionDirections passofferstoofferwithoutsubscriptiondirections = (PassOffersToOfferWithoutSubscriptionDirections) obj;
            if (arguments.containsKey("offer") != passofferstoofferwithoutsubscriptiondirections.arguments.containsKey("offer"))
                return false;
            if (getOffer() != null ? !getOffer().equals(passofferstoofferwithoutsubscriptiondirections.getOffer()) : passofferstoofferwithoutsubscriptiondirections.getOffer() != null)
                return false;
            // An absent orderPass and one set to false give the same getOrderPass value, but this
            // key check still makes the two objects unequal.
            if (arguments.containsKey("orderPass") != passofferstoofferwithoutsubscriptiondirections.arguments.containsKey("orderPass"))
                return false;
            return getOrderPass() == passofferstoofferwithoutsubscriptiondirections.getOrderPass();
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the offer hash and the flag, as 1 or 0, with multiplier 31, then adds the constant
        // 2131362142. Example: a null offer with orderPass false gives j = (0+31)*31 = 961 and a
        // result of 961*31 + 2131362142 = 2131391933. An absent flag and a false flag hash the
        // same, which is allowed because equals only needs equal objects to share a hash.
        int i = 1;
        int j;
        if (getOffer() != null)
            j = getOffer().hashCode();
        else
            j = 0;
        j = (j + 31) * 31;
        if (!getOrderPass())
            i = 0;
        return ((i + j) * 31 + 2131362142);
    }

    @Override
    public final String toString() {
        // Prints the constant 2131362142 after actionId= instead of calling getActionId.
        return (new StringBuilder())
                .append("ActionPassOffersFragmentToOfferWithoutSubscription(actionId=")
                .append(2131362142)
                .append("){")
                .append("offer=")
                .append(getOffer())
                .append(", ")
                .append("orderPass=")
                .append(getOrderPass())
                .append("}")
                .toString();
    }
}
