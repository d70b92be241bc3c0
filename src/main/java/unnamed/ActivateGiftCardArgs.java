/*
 * Holds the three string arguments of one navigation action and exposes them as a Bundle plus a
 * fixed action id. The constructor stores each value in the map under its own key, and
 * getArguments copies every stored key into a new Bundle. equals and hashCode compare the same
 * three values, so two instances built from equal strings act as the same navigation target.
 */
package unnamed;

import android.os.Bundle;

import com.dacia.mydacia.one.fr.R;

import java.util.HashMap;

public final class ActivateGiftCardArgs implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts all three keys, so for instances
     * built here the containsKey checks below are always true, while voucherCode and currency may
     * map to null.
     */
    public final HashMap values = new HashMap();

    public ActivateGiftCardArgs(String amount, String voucherCode, String currency) {
        // Only amount is rejected when null; voucherCode and currency are stored as given, and a
        // null one reaches the Bundle as a null string.
        if (amount == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        values.put("amount", amount);
        values.put("voucherCode", voucherCode);
        values.put("currency", currency);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is guarded by containsKey, so only arguments that were stored are copied into
        // the Bundle.
        if (values.containsKey("amount")) {
            String amount = (String)values.get("amount");
            bundle.putString("amount", amount);
        }
        if (values.containsKey("voucherCode")) {
            String voucherCode = (String)values.get("voucherCode");
            bundle.putString("voucherCode", voucherCode);
        }
        if (values.containsKey("currency")) {
            String currency = (String)values.get("currency");
            bundle.putString("currency", currency);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_activateGiftCard_to_confirmationActivation;
    }

    public String getAmount() {
        return (String) values.get("amount");
    }

    public String getCurrency() {
        return (String) values.get("currency");
    }

    public String getVoucherCode() {
        return (String) values.get("voucherCode");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActivateGiftCardArgs that = (ActivateGiftCardArgs) object;
        // Key presence is compared before the value, so a missing key and a key mapped to null are
        // told apart.
        if (values.containsKey("amount") != that.values.containsKey("amount")) {
            return false;
        }
        if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
            return false;
        }
        if (values.containsKey("voucherCode") != that.values.containsKey("voucherCode")) {
            return false;
        }
        if (getVoucherCode() != null ? !getVoucherCode().equals(that.getVoucherCode()) : that.getVoucherCode() != null) {
            return false;
        }
        if (values.containsKey("currency") != that.values.containsKey("currency")) {
            return false;
        }
        if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the values in order. For example, a null amount and a null voucherCode give (0 +
        // 31) * 31 + 0 = 961, and hashStep then takes 961 * 31, the currency hash (0 for null), 31
        // and the action id.
        int result = ((getAmount() != null ? getAmount().hashCode() : 0) + 31) * 31
                + (getVoucherCode() != null ? getVoucherCode().hashCode() : 0);
        return Outlines.hashStep(result * 31,
                getCurrency() != null ? getCurrency().hashCode() : 0, 31,
                R.id.action_activateGiftCard_to_confirmationActivation);
    }

    @Override
    public String toString() {
        return "ActionActivateGiftCardToConfirmationActivation(actionId=2131361955){"
                +"amount=" + getAmount()
                + ", voucherCode=" + getVoucherCode()
                + ", currency=" + getCurrency()
                + "}";
    }
}
