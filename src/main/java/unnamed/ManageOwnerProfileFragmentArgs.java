/*
 * Holds the single navigation argument of the manage-owner-profile screen in a map keyed by
 * argument name. fromBundle validates the value and copies it from a Bundle, and the getter reads
 * it back. equals, hashCode and toString all go through that getter.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ManageOwnerProfileFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static ManageOwnerProfileFragmentArgs fromBundle(Bundle bundle) {
    ManageOwnerProfileFragmentArgs __result = new ManageOwnerProfileFragmentArgs();
    // A missing key throws below, and a null bundle makes containsKey throw NullPointerException.
    if (bundle.containsKey("manageOwnerProfileUiModel")) {
      // This test depends only on the model class, so it has the same outcome on every call. If
      // the class implements neither interface, every bundle holding the key is rejected.
      if (Parcelable.class.isAssignableFrom(ManageOwnerProfileUiModel.class) || Serializable.class.isAssignableFrom(ManageOwnerProfileUiModel.class)) {
        // A value of another type under this key makes the cast throw ClassCastException.
        ManageOwnerProfileUiModel manageOwnerProfileUiModel = (ManageOwnerProfileUiModel) bundle.get("manageOwnerProfileUiModel");
        if (manageOwnerProfileUiModel == null) {
          throw new IllegalArgumentException("Argument \"manageOwnerProfileUiModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("manageOwnerProfileUiModel", manageOwnerProfileUiModel);
      } else {
        throw new UnsupportedOperationException(ManageOwnerProfileUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"manageOwnerProfileUiModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final ManageOwnerProfileUiModel getManageOwnerProfileUiModel() {
    return (ManageOwnerProfileUiModel) arguments.get("manageOwnerProfileUiModel");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ManageOwnerProfileFragmentArgs that = (ManageOwnerProfileFragmentArgs) object;
    if (arguments.containsKey("manageOwnerProfileUiModel") != that.arguments.containsKey("manageOwnerProfileUiModel")) {
      return false;
    }
    // Two instances are equal when both hold models that are equal, or both hold no model.
    if (getManageOwnerProfileUiModel() != null ? !getManageOwnerProfileUiModel().equals(that.getManageOwnerProfileUiModel()) : that.getManageOwnerProfileUiModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Only the model feeds the hash, which keeps it consistent with equals. A null model gives 31
    // * 1 + 0 = 31; otherwise the result is 31 plus the model's hash.
    result = 31 * result + (getManageOwnerProfileUiModel() != null ? getManageOwnerProfileUiModel().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ManageOwnerProfileFragmentArgs{"
        + "manageOwnerProfileUiModel=" + getManageOwnerProfileUiModel()
        + "}";
  }

}
