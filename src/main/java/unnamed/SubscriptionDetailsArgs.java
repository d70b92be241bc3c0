package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.pelderio.zepass.ui.models.SubscriptionUIModel;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the details of a subscription pending activation: the subscription shown.
 */
public final class SubscriptionDetailsArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static SubscriptionDetailsArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionDetailsArgs result = new SubscriptionDetailsArgs();
    bundle.setClassLoader(SubscriptionDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("subscription")) {
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        result.arguments.put("subscription", (SubscriptionUIModel) bundle.get("subscription"));
      } else {
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public SubscriptionUIModel getSubscription() {
    return (SubscriptionUIModel) arguments.get("subscription");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("subscription")) {
      SubscriptionUIModel subscription = (SubscriptionUIModel) arguments.get("subscription");
      if (Parcelable.class.isAssignableFrom(SubscriptionUIModel.class) || subscription == null) {
        bundle.putParcelable("subscription", Parcelable.class.cast(subscription));
      } else if (Serializable.class.isAssignableFrom(SubscriptionUIModel.class)) {
        bundle.putSerializable("subscription", Serializable.class.cast(subscription));
      } else {
        throw new UnsupportedOperationException(SubscriptionUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((SubscriptionDetailsArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "SubscriptionDetailsArgs{" + arguments + "}";
  }
}
