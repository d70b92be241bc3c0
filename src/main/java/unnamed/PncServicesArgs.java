/*
 * Carries the services screen's two required arguments, the VIN string and a
 * PlugAndChargeActivationStatus, between a Bundle and the arguments map. fromBundle checks and
 * copies both entries in, the getters cast them back out, and toBundle writes them out again.
 * toBundle picks the Bundle method according to which serialization interface the status type
 * implements.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the Plug & Charge services of a vehicle: its VIN and activation status.
 */
public final class PncServicesArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static PncServicesArgs fromBundle(@NonNull Bundle bundle) {
    PncServicesArgs result = new PncServicesArgs();
    // Gives the bundle this class's class loader so that the status object stored in it can be
    // read back with the app's classes.
    bundle.setClassLoader(PncServicesArgs.class.getClassLoader());
    if (bundle.containsKey("vin")) {
      result.arguments.put("vin", bundle.getString("vin"));
    } else {
      throw new IllegalArgumentException("Required argument \"vin\" is missing and does not have an android:defaultValue");
    }
    // Both keys are required, and a missing one throws IllegalArgumentException. A status type
    // that is neither Parcelable nor Serializable throws UnsupportedOperationException instead of
    // being read.
    if (bundle.containsKey("status")) {
      if (Parcelable.class.isAssignableFrom(PlugAndChargeActivationStatus.class) || Serializable.class.isAssignableFrom(PlugAndChargeActivationStatus.class)) {
        result.arguments.put("status", (PlugAndChargeActivationStatus) bundle.get("status"));
      } else {
        throw new UnsupportedOperationException(PlugAndChargeActivationStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public String getVin() {
    return (String) arguments.get("vin");
  }

  public PlugAndChargeActivationStatus getStatus() {
    return (PlugAndChargeActivationStatus) arguments.get("status");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("vin")) {
      bundle.putString("vin", (String) arguments.get("vin"));
    }
    if (arguments.containsKey("status")) {
      PlugAndChargeActivationStatus status = (PlugAndChargeActivationStatus) arguments.get("status");
      // A null status takes the Parcelable branch whatever its type, because casting null to
      // Parcelable succeeds, and the Bundle then holds a null under "status". Otherwise a
      // Serializable-only status goes through putSerializable. fromBundle reads either form back
      // with bundle.get.
      if (Parcelable.class.isAssignableFrom(PlugAndChargeActivationStatus.class) || status == null) {
        bundle.putParcelable("status", Parcelable.class.cast(status));
      } else if (Serializable.class.isAssignableFrom(PlugAndChargeActivationStatus.class)) {
        bundle.putSerializable("status", Serializable.class.cast(status));
      } else {
        throw new UnsupportedOperationException(PlugAndChargeActivationStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((PncServicesArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "PncServicesArgs{" + arguments + "}";
  }
}
