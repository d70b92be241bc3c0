/*
 * Holds the three string navigation arguments amount, voucherCode and currency in a map keyed by
 * argument name. fromBundle checks them in that order and throws IllegalArgumentException at the
 * first one that is missing or null, so an instance it returns has all three set to non-null
 * strings. The getters cast the map entries back to String, and equals, hashCode and toString are
 * built from the same three values.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class ConfirmationActivationFragmentArgs implements NavArgs
{
    /**
     * Map of argument name to value; an instance from the public constructor stays empty, so every
     * getter returns null on it.
     */
    public final HashMap arguments;
    
    public ConfirmationActivationFragmentArgs() {
        this.arguments = new HashMap();
    }
    
    public static ConfirmationActivationFragmentArgs fromBundle(final Bundle bundle) {
        final ConfirmationActivationFragmentArgs confirmationActivationFragmentArgs = new ConfirmationActivationFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its contents, before any key is
        // read.
        bundle.setClassLoader(ConfirmationActivationFragmentArgs.class.getClassLoader());
        // Order decides which error is reported: with both amount and currency absent, only the
        // amount error is thrown. A key that is present but holds null fails with the non-null
        // message instead of the missing one.
        if (bundle.containsKey("amount")) {
            final String string = bundle.getString("amount");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
            confirmationActivationFragmentArgs.arguments.put("amount", string);
            if (bundle.containsKey("voucherCode")) {
                final String string2 = bundle.getString("voucherCode");
                if (string2 == null) {
                    throw new IllegalArgumentException("Argument \"voucherCode\" is marked as non-null but was passed a null value.");
                }
                confirmationActivationFragmentArgs.arguments.put("voucherCode", string2);
                if (bundle.containsKey("currency")) {
                    final String string3 = bundle.getString("currency");
                    if (string3 == null) {
                        throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
                    }
                    confirmationActivationFragmentArgs.arguments.put("currency", string3);
                    return confirmationActivationFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
            }
            else {
                throw new IllegalArgumentException("Required argument \"voucherCode\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
    }
    
    public final String getAmount() {
        return (String)this.arguments.get("amount");
    }
    
    public final String getCurrency() {
        return (String)this.arguments.get("currency");
    }
    
    public final String getVoucherCode() {
        return (String)this.arguments.get("voucherCode");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires exactly this class; an object of any other type compares unequal.
            if (ConfirmationActivationFragmentArgs.class != o.getClass()) {
                return false;
            }
            final ConfirmationActivationFragmentArgs confirmationActivationFragmentArgs = (ConfirmationActivationFragmentArgs)o;
            // Equality needs the same key present on both sides and then equal values, with null
            // matching only null; a missing key and a null value give the same getter result,
            // which is why presence is compared separately.
            if (this.arguments.containsKey("amount") != confirmationActivationFragmentArgs.arguments.containsKey("amount")) {
                return false;
            }
            if (this.getAmount() != null) {
                if (!this.getAmount().equals(confirmationActivationFragmentArgs.getAmount())) {
                    return false;
                }
            }
            else if (confirmationActivationFragmentArgs.getAmount() != null) {
                return false;
            }
            if (this.arguments.containsKey("voucherCode") != confirmationActivationFragmentArgs.arguments.containsKey("voucherCode")) {
                return false;
            }
            if (this.getVoucherCode() != null) {
                if (!this.getVoucherCode().equals(confirmationActivationFragmentArgs.getVoucherCode())) {
                    return false;
                }
            }
            else if (confirmationActivationFragmentArgs.getVoucherCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("currency") != confirmationActivationFragmentArgs.arguments.containsKey("currency")) {
                return false;
            }
            if (this.getCurrency() != null) {
                if (!this.getCurrency().equals(confirmationActivationFragmentArgs.getCurrency())) {
                    return false;
                }
            }
            else if (confirmationActivationFragmentArgs.getCurrency() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int hashCode;
        if (this.getAmount() != null) {
            hashCode = this.getAmount().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.getVoucherCode() != null) {
            hashCode2 = this.getVoucherCode().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (this.getCurrency() != null) {
            hashCode3 = this.getCurrency().hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // Combines the three string hashes with multiplier 31, null counting as 0; with all three
        // null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791. Large hashes wrap silently on
        // int overflow.
        return ((hashCode + 31) * 31 + hashCode2) * 31 + hashCode3;
    }
    
    @Override
    public final String toString() {
        // Absent or null values print as the text null.
        return "ConfirmationActivationFragmentArgs{amount=" + this.getAmount() + ", voucherCode=" + this.getVoucherCode()
                + ", currency=" + this.getCurrency() + "}";
    }
}
