/*
 * Navigation action that carries four string arguments to the gift card switching destination. The
 * constructor fills a name-to-value map, rejecting null for zePassId and associatedVoucherCode but
 * accepting null for balance and associatedCreditCardId. getArguments copies the map into a Bundle
 * for the navigation library, and getActionId names the destination. equals, hashCode and toString
 * all read values through the getters.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ConfirmationToSwitchGiftCardDirections
        implements NavDirections {
    /**
     * Keyed by argument name. A successful constructor call puts all four keys, even those with
     * null values, so the containsKey checks in getArguments and equals find every key.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Example: a null associatedCreditCardId is stored as a null entry, while a null zePassId
     * throws IllegalArgumentException before the object can be used.
     */
    public ConfirmationToSwitchGiftCardDirections(String balance, String zePassId, String associatedCreditCardId, String associatedVoucherCode) {
        arguments.put("balance", balance);
        if (zePassId == null) {
            throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("zePassId", zePassId);
        }
        arguments.put("associatedCreditCardId", associatedCreditCardId);
        if (associatedVoucherCode == null) {
            throw new IllegalArgumentException("Argument \"associatedVoucherCode\" is marked as non-null but was passed a null value.");
        } else {
            arguments.put("associatedVoucherCode", associatedVoucherCode);
        }
    }

    public final String getBalance() {
        return (String) arguments.get("balance");
    }

    public final String getZePassId() {
        return (String) arguments.get("zePassId");
    }

    public final String getAssociatedCreditCardId() {
        return (String) arguments.get("associatedCreditCardId");
    }

    public final String getAssociatedVoucherCode() {
        return (String) arguments.get("associatedVoucherCode");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts null, so a null balance still lands in the Bundle as a present key
        // with a null value.
        if (arguments.containsKey("balance"))
            bundle.putString("balance", (String) arguments.get("balance"));
        if (arguments.containsKey("zePassId"))
            bundle.putString("zePassId", (String) arguments.get("zePassId"));
        if (arguments.containsKey("associatedCreditCardId"))
            bundle.putString("associatedCreditCardId", (String) arguments.get("associatedCreditCardId"));
        if (arguments.containsKey("associatedVoucherCode"))
            bundle.putString("associatedVoucherCode", (String) arguments.get("associatedVoucherCode"));
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Every instance has the same destination id, and hashCode mixes it in.
        return R.id.action_confirmationActivationFragment_to_switchGiftCardFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null && getClass() == obj.getClass()) {
            ConfirmationToSwitchGiftCardDirections confirmationtoswitchgiftcarddirections = (ConfirmationToSwitchGiftCardDirections) obj;
            // Key presence is compared before the value, so a missing key and a key holding null
            // count as different.
            if (arguments.containsKey("balance") != confirmationtoswitchgiftcarddirections.arguments.containsKey("balance"))
                return false;
            if (getBalance() != null ? !getBalance().equals(confirmationtoswitchgiftcarddirections.getBalance()) : confirmationtoswitchgiftcarddirections.getBalance() != null)
                return false;
            if (arguments.containsKey("zePassId") != confirmationtoswitchgiftcarddirections.arguments.containsKey("zePassId"))
                return false;
            if (getZePassId() != null ? !getZePassId().equals(confirmationtoswitchgiftcarddirections.getZePassId()) : confirmationtoswitchgiftcarddirections.getZePassId() != null)
                return false;
            if (arguments.containsKey("associatedCreditCardId") != confirmationtoswitchgiftcarddirections.arguments.containsKey("associatedCreditCardId"))
                return false;
            if (getAssociatedCreditCardId() != null ? !getAssociatedCreditCardId().equals(confirmationtoswitchgiftcarddirections.getAssociatedCreditCardId()) : confirmationtoswitchgiftcarddirections.getAssociatedCreditCardId() != null)
                return false;
            if (arguments.containsKey("associatedVoucherCode") != confirmationtoswitchgiftcarddirections.arguments.containsKey("associatedVoucherCode"))
                return false;
            if (getAssociatedVoucherCode() != null ? !getAssociatedVoucherCode().equals(confirmationtoswitchgiftcarddirections.getAssociatedVoucherCode()) : confirmationtoswitchgiftcarddirections.getAssociatedVoucherCode() != null)
                return false;
            else
                return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four values in order with multiplier 31, using 0 for null, and then adds the
        // action id. Example: with all four values null, k = (0+31)*31 = 961, l = 961*31 = 29791,
        // k = 29791*31 = 923521, and the result is 923521*31 + actionId = 28629151 + actionId.
        int j = 31;
        int k;
        int l;
        if (getBalance() != null)
            k = getBalance().hashCode();
        else
            k = 0;
        k = (k + j) * j;
        if (getZePassId() != null)
            l = getZePassId().hashCode();
        else
            l = 0;
        l = (k + l) * j;
        if (getAssociatedCreditCardId() != null)
            k = getAssociatedCreditCardId().hashCode();
        else
            k = 0;
        k = (l + k) * j;
        // j is reused from here on: it now holds the voucher code's hash, not the multiplier.
        j = 0;
        if (getAssociatedVoucherCode() != null)
            j = getAssociatedVoucherCode().hashCode();
        return ((k + j) * 31 + getActionId());
    }

    @Override
    public final String toString() {
        // Null values print as "null" through StringBuilder.append, so this never throws on
        // missing arguments.
        return (new StringBuilder())
                .append("ActionConfirmationActivationFragmentToSwitchGiftCardFragment(actionId=")
                .append(getActionId())
                .append("){")
                .append("balance=")
                .append(getBalance())
                .append(", ")
                .append("zePassId=")
                .append(getZePassId())
                .append(", ")
                .append("associatedCreditCardId=")
                .append(getAssociatedCreditCardId())
                .append(", ")
                .append("associatedVoucherCode=")
                .append(getAssociatedVoucherCode())
                .append("}")
                .toString();
    }
}
