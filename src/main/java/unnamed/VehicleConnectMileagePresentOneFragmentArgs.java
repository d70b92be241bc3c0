/*
 * Navigation arguments for a screen taking one string, popId, which fromBundle copies into a map.
 * Equality, hash and text form all go through getPopId.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class VehicleConnectMileagePresentOneFragmentArgs implements NavArgs {
  public final HashMap arguments;

  public VehicleConnectMileagePresentOneFragmentArgs() {
    // A freshly constructed instance has no popId entry, so getPopId returns null until fromBundle
    // fills it.
    arguments = new HashMap();
  }

  public static VehicleConnectMileagePresentOneFragmentArgs fromBundle(Bundle bundle) {
    VehicleConnectMileagePresentOneFragmentArgs args = new VehicleConnectMileagePresentOneFragmentArgs();
    // A missing key defaults popId to the empty string, but a key present with a null value is
    // rejected with IllegalArgumentException.
    if (bundle.containsKey("popId")) {
      String string = bundle.getString("popId");
      if (string == null) {
        throw new IllegalArgumentException("Argument \"popId\" is marked as non-null but was passed a null value.");
      } else {
        args.arguments.put("popId", string);
      }
    } else {
      args.arguments.put("popId", "");
    }
    return args;
  }

  public String getPopId() {
    return (String) arguments.get("popId");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      if (obj != null) {
        if (VehicleConnectMileagePresentOneFragmentArgs.class != obj.getClass()) {
          return false;
        } else {
          VehicleConnectMileagePresentOneFragmentArgs other = (VehicleConnectMileagePresentOneFragmentArgs) obj;
          // Two instances differ if only one has a popId key; otherwise the popId values are
          // compared, and two nulls count as equal.
          return arguments.containsKey("popId") != other.arguments
              .containsKey("popId") ? false : getPopId() != null ? getPopId().equals(
              other.getPopId())
              : other.getPopId() == null;
        }
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // Computes 31 * 1 plus the popId hash, using 0 for null, so an instance without popId hashes
    // to 31.
    return 31 + (getPopId() != null ? getPopId().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VehicleConnectMileagePresentOneFragmentArgs{popId=" + getPopId() + "}";
  }
}
