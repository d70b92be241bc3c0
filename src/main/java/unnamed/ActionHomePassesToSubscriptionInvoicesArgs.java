/*
 * Describes one navigation action that carries a single required "currency" string. It returns a
 * fixed action id and copies the currency into a Bundle for the destination. Only the constructor
 * fills the map, and it rejects null, so a newly built instance holds one non-null currency.
 * Equality, hashing and the text form all read that value back through getCurrency.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ActionHomePassesToSubscriptionInvoicesArgs implements NavDirections {
    /**
     * The map is public and mutable, so code outside the constructor can still add or remove
     * "currency". For that reason getArguments and equals check whether the key is present instead
     * of assuming it.
     */
    public final HashMap arguments = new HashMap();

    public ActionHomePassesToSubscriptionInvoicesArgs(String str) {
        if (str != null) {
            this.arguments.put("currency", str);
            return;
        }
        // A null currency is rejected before anything is stored, so the map is never left holding
        // a null.
        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
    }

    public final String getCurrency() {
        return (String) this.arguments.get("currency");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomePassesToSubscriptionInvoicesArgs.class != obj.getClass()) {
            return false;
        }
        ActionHomePassesToSubscriptionInvoicesArgs actionHomePassesToSubscriptionInvoicesArgs = (ActionHomePassesToSubscriptionInvoicesArgs) obj;
        // The action id is the same for every instance of the class, so only the presence and
        // value of the currency decide equality.
        if (this.arguments.containsKey("currency") != actionHomePassesToSubscriptionInvoicesArgs.arguments.containsKey("currency")) {
            return false;
        }
        if (getCurrency() == null ? actionHomePassesToSubscriptionInvoicesArgs.getCurrency() == null : getCurrency().equals(actionHomePassesToSubscriptionInvoicesArgs.getCurrency())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homePassesFragment_to_subscriptionInvoicesFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("currency")) {
            bundle.putString("currency", (String) hashMap.get("currency"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // For example, a null currency gives (31 + 0) * 31 plus the action id, which is 961 plus
        // the id.
        return (31 + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31 + R.id.action_homePassesFragment_to_subscriptionInvoicesFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHomePassesFragmentToSubscriptionInvoicesFragment(actionId=2131362059){currency=");
        sb.append(getCurrency());
        sb.append("}");
        return sb.toString();
    }
}
