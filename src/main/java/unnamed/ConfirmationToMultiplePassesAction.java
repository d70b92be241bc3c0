/*
 * Navigation directions that carry one required gift card code to the multiple-passes destination.
 * The code is stored in the arguments map at construction, and getArguments copies it into a new
 * Bundle. equals and hashCode are built from the code and the action id, so two instances with the
 * same code compare equal.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ConfirmationToMultiplePassesAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ConfirmationToMultiplePassesAction(
            String giftCardCode
    ) {
        // Null is refused up front, so a freshly constructed instance holds a non-null code under
        // giftCardCode.
        if (giftCardCode == null) {
            throw new IllegalArgumentException("Argument \"giftCardCode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("giftCardCode", giftCardCode);
    }

    @SuppressWarnings("unchecked")
    public final String getGiftCardCode() {
        return (String) arguments.get("giftCardCode");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        final Bundle __result__ = new Bundle();
        // Each call builds a new Bundle, so a caller may change it without touching this object.
        if (arguments.containsKey("giftCardCode")) {
            String giftCardCode = (String) arguments.get("giftCardCode");
            __result__.putString("giftCardCode", giftCardCode);
        }
        return __result__;
    }

    @Override
    public final int getActionId() {
        return R.id.action_confirmationActivationFragment_to_multiplePassesForAssociationFragment;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmationToMultiplePassesAction that = (ConfirmationToMultiplePassesAction) object;
        // Key presence is compared before the values, because a missing key and a stored null both
        // read as null from get.
        if (this.arguments.containsKey("giftCardCode") != that.arguments.containsKey("giftCardCode")) {
            return false;
        }
        if (getGiftCardCode() != null ? !getGiftCardCode().equals(that.getGiftCardCode()) : that.getGiftCardCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For example, a null code gives 31 × (31 × 1 + 0) + actionId = 961 + actionId.
        result = 31 * result + (getGiftCardCode() != null ? getGiftCardCode().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionConfirmationActivationFragmentToMultiplePassesForAssociationFragment(actionId=" + getActionId() + "){"
                + "giftCardCode=" + getGiftCardCode()
                + "}";
    }
}
