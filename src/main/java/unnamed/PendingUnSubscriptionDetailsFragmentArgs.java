/*
 * Navigation arguments for a screen that requires one SubscriptionUIModel under the key
 * subscription. fromBundle reads the value with an untyped get and a cast. A missing key or a null
 * value raises IllegalArgumentException. The getter, equals, hashCode and toString all go through
 * the same map entry.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class PendingUnSubscriptionDetailsFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static PendingUnSubscriptionDetailsFragmentArgs fromBundle(Bundle bundle) {
    PendingUnSubscriptionDetailsFragmentArgs __result = new PendingUnSubscriptionDetailsFragmentArgs();
    SubscriptionUIModel subscription;
    // Set before reading so a parcelled model can be rebuilt with this app's classes when the
    // bundle is unpacked.
    bundle.setClassLoader(PendingUnSubscriptionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscription")) {
      // This tests the model class, not the value. It therefore gives the same result on every
      // call: it either always reads the value or always throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        // A value of another type stored under this key fails here with ClassCastException, before
        // the null check runs.
        subscription = (SubscriptionUIModel) bundle.get("subscription");
      } else {
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      if (subscription == null) {
        throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscription", subscription);
    } else {
      throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final SubscriptionUIModel getSubscription() {
    return (SubscriptionUIModel) arguments.get("subscription");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PendingUnSubscriptionDetailsFragmentArgs that = (PendingUnSubscriptionDetailsFragmentArgs) object;
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    // Equality of the two argument sets defers to SubscriptionUIModel.equals, with two null models
    // counted as equal.
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The result is 31 plus the model's hash, or exactly 31 when the model is null.
    result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PendingUnSubscriptionDetailsFragmentArgs{"
        + "subscription=" + getSubscription()
        + "}";
  }
}
