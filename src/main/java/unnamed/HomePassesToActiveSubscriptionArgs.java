/*
 * Navigation directions for the action from the home passes screen to the active subscription
 * details screen. They carry one SubscriptionUIModel in the values map. getArguments packs it into
 * a Bundle as a Parcelable or Serializable. equals and hashCode depend only on that subscription
 * and the fixed action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class HomePassesToActiveSubscriptionArgs implements NavDirections {
    public final HashMap values;

    @SuppressWarnings("unchecked")
    public HomePassesToActiveSubscriptionArgs(@NonNull SubscriptionUIModel subscription) {
        values = new HashMap();
        // A null subscription is rejected here, so the map holds a non-null value unless it is
        // changed later through the public field.
        if (subscription == null) {
            throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
        } else {
            values.put("subscription", subscription);
        }
    }

    public SubscriptionUIModel getSubscription() {
        return (SubscriptionUIModel) values.get("subscription");
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (values.containsKey("subscription")) {
            SubscriptionUIModel subscription = (SubscriptionUIModel) values.get("subscription");
            // The check is on the class, not the instance: if SubscriptionUIModel implements
            // Parcelable, the value goes in through putParcelable. The null test sends a null
            // value down that same path.
            if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscription == null) {
                __result.putParcelable("subscription", Parcelable.class.cast(subscription));
            } else
            if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
                __result.putSerializable("subscription", Serializable.class.cast(subscription));
            } else {
                // Thrown only when the model type implements neither interface. It is raised when
                // the arguments are built, not at construction.
                throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // The same id is added into hashCode, so changing it changes the hash of every instance.
        return R.id.action_homePassesFragment_to_activeSubscriptionDetailsFragment;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomePassesToActiveSubscriptionArgs that = (HomePassesToActiveSubscriptionArgs) object;
        // Key presence is compared first, so a map missing the key never equals one that holds it,
        // even if both subscriptions read as null.
        if (values.containsKey("subscription") != that.values.containsKey("subscription")) {
            return false;
        }
        if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as (31 + the subscription's hash, or 0 if null) × 31 + action id. A
        // subscription hash of 5 gives 36 × 31 = 1116, plus the id.
        return (31 + (getSubscription() != null ? getSubscription().hashCode() : 0)) * 31 + R.id.action_homePassesFragment_to_activeSubscriptionDetailsFragment;
    }

    @Override
    public String toString() {
        // The actionId shown is fixed text and is not read from getActionId.
        return "ActionHomePassesFragmentToActiveSubscriptionDetailsFragment(actionId=2131362048){"
                + "subscription=" + getSubscription()
                + "}";
    }
}
