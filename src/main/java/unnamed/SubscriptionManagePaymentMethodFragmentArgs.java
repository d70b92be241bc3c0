/*
 * Navigation arguments for a screen taking one required, non-null SubscriptionUIModel, stored
 * under the key subscription in a map. fromBundle checks and copies it out of a Bundle, and
 * getSubscription casts it back. Equality, hash and text all depend only on that one entry.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.pelderio.zepass.ui.models.SubscriptionUIModel;

import java.io.Serializable;
import java.util.HashMap;

public final class SubscriptionManagePaymentMethodFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getSubscription casts the stored value back.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public static SubscriptionManagePaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionManagePaymentMethodFragmentArgs __result = new SubscriptionManagePaymentMethodFragmentArgs();
    // Gives the Bundle this class's loader so the model class can be resolved when the value is
    // read back.
    bundle.setClassLoader(SubscriptionManagePaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscription")) {
      SubscriptionUIModel subscription;
      // Both checks look at the class, not the stored value, so they give the same answer on every
      // call.
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        subscription = (SubscriptionUIModel) bundle.get("subscription");
      } else {
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing key.
      if (subscription == null) {
        throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscription", subscription);
    } else {
      // With no default value, a missing key throws instead of leaving the map empty.
      throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public SubscriptionUIModel getSubscription() {
    // Returns null when the key was never put, as on an instance made with the plain constructor.
    return (SubscriptionUIModel) arguments.get("subscription");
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
    SubscriptionManagePaymentMethodFragmentArgs that = (SubscriptionManagePaymentMethodFragmentArgs) object;
    // Key presence is compared first, so an instance holding subscription=null differs from one
    // without the key, though getSubscription returns null for both.
    if (arguments.containsKey("subscription") != that.arguments.containsKey("subscription")) {
      return false;
    }
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the one value in with factor 31, e.g. a null subscription gives 31*1+0=31.
    result = 31 * result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionManagePaymentMethodFragmentArgs{"
        + "subscription=" + getSubscription()
        + "}";
  }
}
