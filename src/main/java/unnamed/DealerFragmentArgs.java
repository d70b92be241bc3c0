/*
 * Navigation action that carries one non-null dealer model to the dealers screen. The model lives
 * in a map under "dealer_item", is written into a Bundle when the arguments are requested, and
 * together with the fixed action id drives equality, hashing and toString.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class DealerFragmentArgs implements NavDirections {
    
    public final HashMap<String, Object> arguments = new HashMap<>();
    
    /**
     * A null model is rejected at once, so a freshly built action always holds the key.
     */
    public DealerFragmentArgs(DealerUiModelMap dealerUiModelMap) {
        if (dealerUiModelMap != null) {
            arguments.put("dealer_item", dealerUiModelMap);
            return;
        }
        throw new IllegalArgumentException("Argument \"dealer_item\" is marked as non-null but was passed a null value.");
    }
    
    public final DealerUiModelMap getDealerItem() {
        return (DealerUiModelMap) arguments.get("dealer_item");
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DealerFragmentArgs dealerFragmentArgs = (DealerFragmentArgs) object;
        // Negating both sides still tests whether only one of the two maps holds the key.
        if (!arguments.containsKey("dealer_item") != !dealerFragmentArgs.arguments.containsKey("dealer_item")) {
            return false;
        }
        // Null-safe comparison: two null items count as equal.
        if (getDealerItem() == null ? dealerFragmentArgs.getDealerItem() != null : !getDealerItem().equals(dealerFragmentArgs.getDealerItem())) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int getActionId() {
        return R.id.action_helpSupportFragment_to_helpSupportDealersFragment;
    }
    
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap<String, Object> hashMap = arguments;
        if (hashMap.containsKey("dealer_item")) {
            DealerUiModelMap dealerUiModelMap = (DealerUiModelMap) hashMap.get("dealer_item");
            // The type check is on the declared class, not the value; a null value also takes this
            // branch, and the cast of null succeeds.
            if (Parcelable.class.isAssignableFrom(DealerUiModelMap.class) || dealerUiModelMap == null) {
                bundle.putParcelable("dealer_item", Parcelable.class.cast(dealerUiModelMap));
            } else if (Serializable.class.isAssignableFrom(DealerUiModelMap.class)) {
                bundle.putSerializable("dealer_item", Serializable.class.cast(dealerUiModelMap));
            } else {
                // Reached only when the model type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(DealerUiModelMap.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }
    
    @Override
    public final int hashCode() {
        // For a null item this gives (31 + 0) * 31 + actionId, that is 961 + actionId.
        return (31 + (getDealerItem() != null ? getDealerItem().hashCode() : 0)) * 31 + R.id.action_helpSupportFragment_to_helpSupportDealersFragment;
    }
    
    @Override
    public final String toString() {
        return "ActionHelpSupportFragmentToHelpSupportDealersFragment(actionId=2131362047){dealerItem=" + getDealerItem() + "}";
    }
}
