/*
 * Holds the two navigation arguments of a detail screen, a SharedKeyDetailUiModel and an
 * isPendingRevoke flag, in a map keyed by argument name. fromBundle fills the map and throws if
 * either key is missing or if the model is null. The getters read back from the map, and equals,
 * hashCode and toString are all built on those getters.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel;

import java.io.Serializable;
import java.util.HashMap;

public final class SharedKeyDetailFragmentArgs implements NavArgs {
    /**
     * The map must hold both keys before getPendingRevoke is called. That getter unboxes the
     * stored Boolean, so a missing entry throws NullPointerException, and this affects equals,
     * hashCode and toString too.
     */
    public final HashMap arguments = new HashMap();

    public static SharedKeyDetailFragmentArgs fromBundle(Bundle bundle) {
        SharedKeyDetailFragmentArgs sharedKeyDetailFragmentArgs = new SharedKeyDetailFragmentArgs();
        if (!bundle.containsKey("sharedKeyDetailUiModel")) {
            throw new IllegalArgumentException("Required argument \"sharedKeyDetailUiModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SharedKeyDetailUiModel.class) || Serializable.class.isAssignableFrom(SharedKeyDetailUiModel.class)) {
            SharedKeyDetailUiModel sharedKeyDetailUiModel = (SharedKeyDetailUiModel) bundle.get("sharedKeyDetailUiModel");
            if (sharedKeyDetailUiModel == null) {
                throw new IllegalArgumentException("Argument \"sharedKeyDetailUiModel\" is marked as non-null but was passed a null value.");
            } else {
                sharedKeyDetailFragmentArgs.arguments.put("sharedKeyDetailUiModel", sharedKeyDetailUiModel);
                if (!bundle.containsKey("isPendingRevoke")) {
                    throw new IllegalArgumentException("Required argument \"isPendingRevoke\" is missing and does not have an android:defaultValue");
                } else {
                    // getBoolean's primitive result is autoboxed into the map as a Boolean.
                    sharedKeyDetailFragmentArgs.arguments.put("isPendingRevoke", bundle.getBoolean("isPendingRevoke"));
                    return sharedKeyDetailFragmentArgs;
                }
            }
        } else {
            throw new UnsupportedOperationException(SharedKeyDetailUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final boolean getPendingRevoke() {
        return (Boolean) this.arguments.get("isPendingRevoke");
    }

    public final SharedKeyDetailUiModel getSharedKeyDetailUiModel() {
        return (SharedKeyDetailUiModel) this.arguments.get("sharedKeyDetailUiModel");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null) {
            if (SharedKeyDetailFragmentArgs.class != object.getClass()) {
                return false;
            } else {
                SharedKeyDetailFragmentArgs sharedKeyDetailFragmentArgs = (SharedKeyDetailFragmentArgs) object;
                // Each argument is compared first by whether its key is present and then by value:
                // the model with null-safe equals, and the flag with ==.
                if (this.arguments.containsKey("sharedKeyDetailUiModel") != sharedKeyDetailFragmentArgs.arguments.containsKey("sharedKeyDetailUiModel")) {
                    return false;
                } else if (getSharedKeyDetailUiModel() != null ? !getSharedKeyDetailUiModel().equals(sharedKeyDetailFragmentArgs.getSharedKeyDetailUiModel()) : sharedKeyDetailFragmentArgs.getSharedKeyDetailUiModel() != null) {
                    return false;
                } else if (this.arguments.containsKey("isPendingRevoke") != sharedKeyDetailFragmentArgs.arguments.containsKey("isPendingRevoke")) {
                    return false;
                } else {
                    return getPendingRevoke() == sharedKeyDetailFragmentArgs.getPendingRevoke();
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, a model hash of 7 with the flag true gives 31 * (31 + 7) + 1 = 1179.
        return (31 * (31 + (getSharedKeyDetailUiModel() != null ? getSharedKeyDetailUiModel().hashCode() : 0))) + (getPendingRevoke() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SharedKeyDetailFragmentArgs{sharedKeyDetailUiModel=" + getSharedKeyDetailUiModel() + ", isPendingRevoke=" + getPendingRevoke() + "}";
    }
}
