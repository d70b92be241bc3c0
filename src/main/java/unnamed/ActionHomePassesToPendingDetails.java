/*
 * Navigation action that carries one SubscriptionUIModel under the key "subscription" and gives it
 * to the navigation framework as a Bundle through getArguments, along with a fixed action id. The
 * constructor is the only place that writes to the arguments map, so the key is present once an
 * instance exists. equals, hashCode and toString all read the value back through getSubscription.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomePassesToPendingDetails implements NavDirections {
    /**
     * getSubscription casts the stored value back to SubscriptionUIModel, so anything else stored
     * under that key fails there with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public ActionHomePassesToPendingDetails(SubscriptionUIModel subscriptionUIModel) {
        if (subscriptionUIModel == null) {
            throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("subscription", subscriptionUIModel);
    }

    public final SubscriptionUIModel getSubscription() {
        return (SubscriptionUIModel) this.arguments.get("subscription");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomePassesToPendingDetails.class != obj.getClass()) {
            return false;
        }
        ActionHomePassesToPendingDetails actionHomePassesFragmentToPendingActivationSubscriptionDetailsFragment = (ActionHomePassesToPendingDetails) obj;
        // An absent key and a key mapped to null both make getSubscription return null, so this
        // check keeps those two cases from counting as equal.
        if (this.arguments.containsKey("subscription") != actionHomePassesFragmentToPendingActivationSubscriptionDetailsFragment.arguments.containsKey("subscription")) {
            return false;
        }
        return getSubscription() == null ? actionHomePassesFragmentToPendingActivationSubscriptionDetailsFragment.getSubscription() == null : getSubscription().equals(actionHomePassesFragmentToPendingActivationSubscriptionDetailsFragment.getSubscription());
    }

    @Override
    public final int getActionId() {
        return R.id.action_homePassesFragment_to_pendingActivationSubscriptionDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("subscription")) {
            SubscriptionUIModel subscriptionUIModel = (SubscriptionUIModel) this.arguments.get("subscription");
            // The test looks at the declared class, not the runtime value, so the branch is fixed
            // for the type. A null value takes the Parcelable branch, which lets putParcelable
            // store null without a cast failure.
            if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscriptionUIModel == null) {
                __result.putParcelable("subscription", Parcelable.class.cast(subscriptionUIModel));
            } else if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
                __result.putSerializable("subscription", Serializable.class.cast(subscriptionUIModel));
            } else {
                throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int hashCode() {
        // Example: a subscription hashing to 5 gives (31 + 5) * 31 + actionId = 1116 + actionId,
        // and a null subscription gives 961 + actionId.
        return (31 + (getSubscription() != null ? getSubscription().hashCode() : 0)) * 31 + R.id.action_homePassesFragment_to_pendingActivationSubscriptionDetailsFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomePassesFragmentToPendingActivationSubscriptionDetailsFragment(actionId=").append(R.id.action_homePassesFragment_to_pendingActivationSubscriptionDetailsFragment).append("){");
        sb.append("subscription=");
        sb.append(getSubscription());
        sb.append("}");
        return sb.toString();
    }
}
