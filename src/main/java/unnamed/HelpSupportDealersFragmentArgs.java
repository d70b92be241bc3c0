/*
 * Navigation arguments for a screen that needs one non-null DealerUiModelMap under the key
 * "dealer_item". fromBundle checks the bundle and copies that value into the arguments map. The
 * getter, equals, hashCode and toString all read that single map entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap;

import java.io.Serializable;
import java.util.HashMap;

public final class HelpSupportDealersFragmentArgs implements NavArgs {
    /**
     * Holds at most the "dealer_item" entry. fromBundle only returns after putting a non-null
     * value there.
     */
    public final HashMap arguments = new HashMap();

    public static HelpSupportDealersFragmentArgs fromBundle(Bundle bundle) {
        Object obj;
        HelpSupportDealersFragmentArgs helpSupportDealersFragmentArgs = new HelpSupportDealersFragmentArgs();
        // The class loader is set first so the bundle can rebuild the parcelled or serialized
        // DealerUiModelMap with this app's classes.
        bundle.setClassLoader(HelpSupportDealersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dealer_item")) {
            // This check depends only on the DealerUiModelMap class, so for a type that implements
            // neither interface every call fails here.
            if (Parcelable.class.isAssignableFrom(DealerUiModelMap.class) || Serializable.class.isAssignableFrom(DealerUiModelMap.class)) {
                obj = (DealerUiModelMap) bundle.get("dealer_item");
            } else {
                throw new UnsupportedOperationException(DealerUiModelMap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but mapped to null is rejected separately from a missing key.
            if (obj != null) {
                helpSupportDealersFragmentArgs.arguments.put("dealer_item", obj);
                return helpSupportDealersFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"dealer_item\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"dealer_item\" is missing and does not have an android:defaultValue");
    }

    public final DealerUiModelMap getDealerItem() {
        return (DealerUiModelMap) this.arguments.get("dealer_item");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HelpSupportDealersFragmentArgs helpSupportDealersFragmentArgs = (HelpSupportDealersFragmentArgs) obj;
        // A mismatch in key presence makes the objects unequal before the item values are
        // compared.
        if (this.arguments.containsKey("dealer_item") != helpSupportDealersFragmentArgs.arguments.containsKey("dealer_item")) {
            return false;
        }
        // Two null items count as equal; otherwise equality is decided by DealerUiModelMap.equals.
        if (getDealerItem() != null) {
            if (!getDealerItem().equals(helpSupportDealersFragmentArgs.getDealerItem())) {
                return false;
            }
            return true;
        } else if (helpSupportDealersFragmentArgs.getDealerItem() == null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        if (getDealerItem() != null) {
            i = getDealerItem().hashCode();
        } else {
            i = 0;
        }
        // This equals 31 * 1 + itemHash, so a null item gives 31 and an item hashing to 5 gives
        // 36.
        return 31 + i;
    }

    @Override
    public final String toString() {
        return "HelpSupportDealersFragmentArgs{dealerItem=" + getDealerItem() + "}";
    }
}
