/*
 * Holds navigation arguments for a screen that needs one gift card code, kept under the
 * "giftCardCode" key of an internal map. fromBundle fills the map and rejects a bundle whose key
 * is absent or null; equals, hashCode and toString all derive from that one entry.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class MultiplePassesArgs implements NavArgs {

    public final HashMap arguments = new HashMap<>();

    public static MultiplePassesArgs fromBundle(Bundle bundle) {
        MultiplePassesArgs multiplePassesAssociationFragmentArgs = new MultiplePassesArgs();
        // The class loader is set before any read so the bundle can unparcel its values with this
        // class's loader.
        bundle.setClassLoader(MultiplePassesArgs.class.getClassLoader());
        if (!bundle.containsKey("giftCardCode")) {
            throw new IllegalArgumentException("Required argument \"giftCardCode\" is missing and does not have an android:defaultValue");
        } else {
            String string = bundle.getString("giftCardCode");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"giftCardCode\" is marked as non-null but was passed a null value.");
            } else {
                multiplePassesAssociationFragmentArgs.arguments.put("giftCardCode", string);
                return multiplePassesAssociationFragmentArgs;
            }
        }
    }

    public final String getGiftCardCode() {
        return (String) this.arguments.get("giftCardCode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiplePassesArgs multiplePassesAssociationFragmentArgs = (MultiplePassesArgs) obj;
        // An instance with no entry is unequal to one holding a code; when both hold one, the
        // strings are compared with equals.
        if (this.arguments.containsKey("giftCardCode") != multiplePassesAssociationFragmentArgs.arguments.containsKey("giftCardCode")) {
            return false;
        }
        return getGiftCardCode() == null ? multiplePassesAssociationFragmentArgs.getGiftCardCode() == null : getGiftCardCode().equals(multiplePassesAssociationFragmentArgs.getGiftCardCode());
    }

    @Override
    public final int hashCode() {
        // An absent code gives 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getGiftCardCode() != null ? getGiftCardCode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiplePassesForAssociationFragmentArgs{giftCardCode=" + getGiftCardCode() + "}";
    }
}
