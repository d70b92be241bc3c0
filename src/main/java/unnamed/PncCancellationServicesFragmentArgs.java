/*
 * Moves the cancellation screen's single argument between a Bundle and the arguments map.
 * fromBundle fills the map from the "vin" entry, getVin reads it, and toBundle copies it out
 * again. A Bundle made by toBundle therefore round-trips through fromBundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * Arguments of the Plug & Charge cancellation: the vehicle whose service is cancelled.
 */
public final class PncCancellationServicesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static PncCancellationServicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PncCancellationServicesFragmentArgs result = new PncCancellationServicesFragmentArgs();
    bundle.setClassLoader(PncCancellationServicesFragmentArgs.class.getClassLoader());
    // The "vin" key is required, and without it fromBundle throws. A key that is present with a
    // null value is accepted and stored as null.
    if (bundle.containsKey("vin")) {
      result.arguments.put("vin", bundle.getString("vin"));
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public String getVin() {
    return (String) arguments.get("vin");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("vin")) {
      bundle.putString("vin", (String) arguments.get("vin"));
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    // Equality, like hashCode, depends only on the arguments map, so two instances holding the
    // same VIN are equal.
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((PncCancellationServicesFragmentArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "PncCancellationServicesFragmentArgs{" + arguments + "}";
  }
}
