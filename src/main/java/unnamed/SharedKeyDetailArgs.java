/*
 * Navigation directions for the action from the owner key management screen to the shared key
 * detail screen. They carry a required SharedKeyDetailUiModel and an isPendingRevoke flag. Both
 * values live in a map keyed by string that the constructor fills. The getters read that map back,
 * getArguments copies it into a Bundle, and equals, hashCode and toString are built from the same
 * entries.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class SharedKeyDetailArgs implements NavDirections {
    /**
     * After construction both keys are always present, because the constructor either puts both or
     * throws.
     */
    public final HashMap arguments = new HashMap();

    public SharedKeyDetailArgs(SharedKeyDetailUiModel sharedKeyDetailUiModel, boolean z) {
        // A null model is rejected with IllegalArgumentException, and the boolean is stored only
        // once the model is known to be non-null.
        if (sharedKeyDetailUiModel != null) {
            this.arguments.put("sharedKeyDetailUiModel", sharedKeyDetailUiModel);
            this.arguments.put("isPendingRevoke", Boolean.valueOf(z));
            return;
        }
        throw new IllegalArgumentException("Argument \"sharedKeyDetailUiModel\" is marked as non-null but was passed a null value.");
    }

    public boolean isPendingRevoke() {
        return ((Boolean) this.arguments.get("isPendingRevoke")).booleanValue();
    }

    public SharedKeyDetailUiModel getSharedKeyDetailUiModel() {
        return (SharedKeyDetailUiModel) this.arguments.get("sharedKeyDetailUiModel");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SharedKeyDetailArgs.class != obj.getClass()) {
            return false;
        }
        SharedKeyDetailArgs sharedKeyDetailArgs = (SharedKeyDetailArgs) obj;
        // Key presence is compared before the values, so args that lack a key differ from args
        // that hold it.
        if (this.arguments.containsKey("sharedKeyDetailUiModel") != sharedKeyDetailArgs.arguments.containsKey("sharedKeyDetailUiModel")) {
            return false;
        }
        // The models are compared with null awareness, using SharedKeyDetailUiModel.equals.
        if (getSharedKeyDetailUiModel() != null ? !getSharedKeyDetailUiModel().equals(sharedKeyDetailArgs.getSharedKeyDetailUiModel()) : sharedKeyDetailArgs.getSharedKeyDetailUiModel() != null) {
            return false;
        }
        if (this.arguments.containsKey("isPendingRevoke") != sharedKeyDetailArgs.arguments.containsKey("isPendingRevoke")) {
            return false;
        }
        return isPendingRevoke() == sharedKeyDetailArgs.isPendingRevoke();
    }

    @Override
    public int getActionId() {
        return R.id.action_manageOwnerKeyFragment_to_sharedKeyDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("sharedKeyDetailUiModel")) {
            SharedKeyDetailUiModel sharedKeyDetailUiModel = (SharedKeyDetailUiModel) this.arguments.get("sharedKeyDetailUiModel");
            // Parcelable is tried before Serializable; a null value would also take this branch,
            // since Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(SharedKeyDetailUiModel.class) || sharedKeyDetailUiModel == null) {
                bundle.putParcelable("sharedKeyDetailUiModel", Parcelable.class.cast(sharedKeyDetailUiModel));
            } else if (Serializable.class.isAssignableFrom(SharedKeyDetailUiModel.class)) {
                bundle.putSerializable("sharedKeyDetailUiModel", Serializable.class.cast(sharedKeyDetailUiModel));
            } else {
                // Reached only when the model type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(SharedKeyDetailUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The flag is written as a plain boolean under the same key it has in the map.
        if (this.arguments.containsKey("isPendingRevoke")) {
            bundle.putBoolean("isPendingRevoke", ((Boolean) this.arguments.get("isPendingRevoke")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: model hash 10 with isPendingRevoke true gives ((10+31)*31+1)*31 = 39432, plus
        // the action id.
        return (((((getSharedKeyDetailUiModel() != null ? getSharedKeyDetailUiModel().hashCode() : 0) + 31) * 31) + (isPendingRevoke() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionManageOwnerKeyFragmentToSharedKeyDetailFragment(actionId=" + getActionId() + "){sharedKeyDetailUiModel=" + getSharedKeyDetailUiModel() + ", isPendingRevoke=" + isPendingRevoke() + "}";
    }
}
