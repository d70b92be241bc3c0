/*
 * Navigation arguments for a screen that needs one string, orderCode, stored in a map. fromBundle
 * raises IllegalArgumentException if the key is absent or its value is null. equals, hashCode and
 * toString all read the value through getOrderCode.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class PaymentFlowNamingStepFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static PaymentFlowNamingStepFragmentArgs fromBundle(Bundle bundle) {
    PaymentFlowNamingStepFragmentArgs __result = new PaymentFlowNamingStepFragmentArgs();
    String orderCode;
    // The class loader is set before any read so that values in the bundle are unparceled with
    // this app's classes.
    bundle.setClassLoader(PaymentFlowNamingStepFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderCode")) {
      orderCode = bundle.getString("orderCode");
      if (orderCode == null) {
        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getOrderCode() {
    return (String)arguments.get("orderCode");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFlowNamingStepFragmentArgs that = (PaymentFlowNamingStepFragmentArgs) object;
    // Presence of the key is compared as well as the value. An instance built with its default
    // constructor has an empty map, so it differs from one holding orderCode.
    if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
      return false;
    }
    if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: with orderCode null the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PaymentFlowNamingStepFragmentArgs{"
        + "orderCode=" + getOrderCode()
        + "}";
  }
}
