/*
 * Navigation directions for the move from the owner-key screen to the owner-profile screen,
 * carrying one required profile model. The model is kept in a string-keyed map. The getter,
 * equals, hashCode and getArguments all read it back from that map, and getArguments turns it into
 * a Bundle for the navigation library.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class ManageOwnerProfileActionArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ManageOwnerProfileActionArgs(ManageOwnerProfileUiModel manageOwnerProfileUiModel) {
    // Null is rejected up front, so each instance starts with a non-null model under its key.
    if (manageOwnerProfileUiModel == null) {
      throw new IllegalArgumentException("Argument \"manageOwnerProfileUiModel\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("manageOwnerProfileUiModel", manageOwnerProfileUiModel);
  }

  @SuppressWarnings("unchecked")
  public final ManageOwnerProfileUiModel getManageOwnerProfileUiModel() {
    return (ManageOwnerProfileUiModel) arguments.get("manageOwnerProfileUiModel");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ManageOwnerProfileActionArgs that = (ManageOwnerProfileActionArgs) object;
      // The map is public, so the key can be removed from outside; a key present on only one side
      // counts as unequal.
      if (arguments.containsKey("manageOwnerProfileUiModel") != that.arguments.containsKey("manageOwnerProfileUiModel")) {
        return false;
      }
      if (getManageOwnerProfileUiModel() != null ? !getManageOwnerProfileUiModel().equals(that.getManageOwnerProfileUiModel()) : that.getManageOwnerProfileUiModel() != null) {
        return false;
      }
        return true;
    }
    return false;
  }

  @Override
  public final int getActionId() {
    return R.id.action_manageOwnerKeyFragment_to_manageOwnerProfileFragment;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("manageOwnerProfileUiModel")) {
      ManageOwnerProfileUiModel manageOwnerProfileUiModel = (ManageOwnerProfileUiModel) arguments.get("manageOwnerProfileUiModel");
      // A null model also takes the parcelable path. A model type that is neither Parcelable nor
      // Serializable makes this method throw.
      if (Parcelable.class.isAssignableFrom(ManageOwnerProfileUiModel.class) || manageOwnerProfileUiModel == null) {
        bundle.putParcelable("manageOwnerProfileUiModel", Parcelable.class.cast(manageOwnerProfileUiModel));
      } else if (Serializable.class.isAssignableFrom(ManageOwnerProfileUiModel.class)) {
        bundle.putSerializable("manageOwnerProfileUiModel", Serializable.class.cast(manageOwnerProfileUiModel));
      } else {
        throw new UnsupportedOperationException(ManageOwnerProfileUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  @Override
  public final int hashCode() {
    // Example: a model hash of 5 gives 31 * 36 plus the action id, that is 1116 plus the action
    // id.
    return 31 * (31 + (getManageOwnerProfileUiModel() != null ? getManageOwnerProfileUiModel().hashCode() : 0)) + R.id.action_manageOwnerKeyFragment_to_manageOwnerProfileFragment;
  }

  @Override
  public final String toString() {
    return "ActionManageOwnerKeyFragmentToManageOwnerProfileFragment(actionId=2131362084){manageOwnerProfileUiModel=" + getManageOwnerProfileUiModel() + "}";
  }
}
