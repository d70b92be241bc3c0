/*
 * Navigation directions that carry one required currency string to the subscription invoices
 * destination. The value lives in a HashMap, and the Bundle, equality, hash and text forms are all
 * built from it and the fixed action id.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class SubscriptionInvoicesAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    public SubscriptionInvoicesAction(String str) {
        // Null is rejected here, so a normally constructed instance holds the currency key with a
        // non-null value.
        if (str == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("currency", str);
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override // unnamed.NavDirections
    public final int getActionId() {
        return R.id.action_pendingUnSubscriptionDetailsFragment_to_subscriptionInvoicesFragment;
    }

    @Override // unnamed.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, so changing the returned one does not touch this object.
        if (this.arguments.containsKey("currency")) {
            bundle.putString("currency", (String) this.arguments.get("currency"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionInvoicesAction subscriptionInvoicesAction = (SubscriptionInvoicesAction) obj;
        // Two actions are equal only if both hold or both lack the currency key, their currencies
        // match with two nulls counting as equal, and their action ids match.
        if (this.arguments.containsKey("currency") != subscriptionInvoicesAction.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() == null ? subscriptionInvoicesAction.getCurrency() == null : getCurrency().equals(subscriptionInvoicesAction.getCurrency())) {
            return getActionId() == subscriptionInvoicesAction.getActionId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a currency with hash h, the result is (31 + h) * 31 plus the action id; a null
        // currency counts as 0.
        return ((31 + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31 + R.id.action_pendingUnSubscriptionDetailsFragment_to_subscriptionInvoicesFragment);
    }

    @Override
    public final String toString() {
        return "ActionPendingUnSubscriptionDetailsFragmentToSubscriptionInvoicesFragment(actionId=" + getActionId() + "){currency=" + getCurrency() + "}";
    }
}
