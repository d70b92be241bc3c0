/*
 * Navigation arguments holding one required subscription value. fromBundle checks the value and
 * copies it from a Bundle into the arguments map. getSubscription, equals, hashCode and toString
 * all read it back from that map.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class SubscriptionBillingAddressFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SubscriptionBillingAddressFragmentArgs fromBundle(Bundle bundle) {
        SubscriptionBillingAddressFragmentArgs subscriptionBillingAddressFragmentArgs = new SubscriptionBillingAddressFragmentArgs();
        // The class loader is set before any read so the bundle can recreate the app's own
        // SubscriptionUIModel class.
        bundle.setClassLoader(SubscriptionBillingAddressFragmentArgs.class.getClassLoader());
        // A missing key is an error because the argument has no default value.
        if (!bundle.containsKey("subscription")) {
            throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the interfaces SubscriptionUIModel declares, so for a given
        // build it either always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) && !Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
            throw new UnsupportedOperationException(SubscriptionUIModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        SubscriptionUIModel subscription = (SubscriptionUIModel) bundle.get("subscription");
        // A key that is present with a null value is also rejected, since the argument is
        // non-null.
        if (subscription == null) {
            throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
        }
        subscriptionBillingAddressFragmentArgs.arguments.put("subscription", subscription);
        return subscriptionBillingAddressFragmentArgs;
    }

    public final SubscriptionUIModel getSubscription() {
        return (SubscriptionUIModel) this.arguments.get("subscription");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SubscriptionBillingAddressFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SubscriptionBillingAddressFragmentArgs subscriptionBillingAddressFragmentArgs = (SubscriptionBillingAddressFragmentArgs) obj;
        // Two instances are unequal if only one contains the key, even when both would read the
        // subscription as null.
        if (this.arguments.containsKey("subscription") != subscriptionBillingAddressFragmentArgs.arguments.containsKey("subscription")) {
            return false;
        }
        return getSubscription() == null ? subscriptionBillingAddressFragmentArgs.getSubscription() == null : getSubscription().equals(subscriptionBillingAddressFragmentArgs.getSubscription());
    }

    public final int hashCode() {
        // Computes 31 times 1 plus the subscription's hash: a hash of 5 gives 36, and a missing or
        // null subscription gives 31.
        return 31 + (getSubscription() != null ? getSubscription().hashCode() : 0);
    }

    public final String toString() {
        return "SubscriptionBillingAddressFragmentArgs{subscription=" + getSubscription() + "}";
    }
}
