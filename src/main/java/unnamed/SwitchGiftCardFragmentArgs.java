/*
 * Holds four required string navigation arguments (balance, zePassId, associatedCreditCardId,
 * associatedVoucherCode) in a map keyed by name. fromBundle copies them from a Bundle and throws
 * IllegalArgumentException for a missing key or a null value. The getters read the values back by
 * casting map entries. equals, hashCode and toString all work from those four getters. Two
 * instances are equal when each key is present in both or in neither and the values match.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class SwitchGiftCardFragmentArgs implements NavArgs {
    /**
     * Raw map read by all getters; within this class only fromBundle fills it, so a directly
     * constructed instance returns null from every getter.
     */
    public final HashMap arguments = new HashMap();

    public static SwitchGiftCardFragmentArgs fromBundle(Bundle bundle) {
        SwitchGiftCardFragmentArgs args = new SwitchGiftCardFragmentArgs();
        // The class loader is set before any value is read, so the bundle unpacks its contents
        // with this class's loader.
        bundle.setClassLoader(SwitchGiftCardFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order, so when several arguments are bad the exception names the
        // first of balance, zePassId, associatedCreditCardId, associatedVoucherCode; no partially
        // filled instance is returned.
        if (!bundle.containsKey("balance")) {
            throw new IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a non-string value under the key,
        // so either case fails the check below.
        String balance = bundle.getString("balance");
        if (balance == null) {
            throw new IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.");
        }
        HashMap arguments = args.arguments;
        arguments.put("balance", balance);
        if (!bundle.containsKey("zePassId")) {
            throw new IllegalArgumentException("Required argument \"zePassId\" is missing and does not have an android:defaultValue");
        }
        String zePassId = bundle.getString("zePassId");
        if (zePassId == null) {
            throw new IllegalArgumentException("Argument \"zePassId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("zePassId", zePassId);
        if (!bundle.containsKey("associatedCreditCardId")) {
            throw new IllegalArgumentException("Required argument \"associatedCreditCardId\" is missing and does not have an android:defaultValue");
        }
        String associatedCreditCardId = bundle.getString("associatedCreditCardId");
        if (associatedCreditCardId == null) {
            throw new IllegalArgumentException("Argument \"associatedCreditCardId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("associatedCreditCardId", associatedCreditCardId);
        if (!bundle.containsKey("associatedVoucherCode")) {
            throw new IllegalArgumentException("Required argument \"associatedVoucherCode\" is missing and does not have an android:defaultValue");
        }
        String associatedVoucherCode = bundle.getString("associatedVoucherCode");
        if (associatedVoucherCode == null) {
            throw new IllegalArgumentException("Argument \"associatedVoucherCode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("associatedVoucherCode", associatedVoucherCode);
        return args;
    }

    public final String getAssociatedCreditCardId() {
        return (String) this.arguments.get("associatedCreditCardId");
    }

    public final String getAssociatedVoucherCode() {
        return (String) this.arguments.get("associatedVoucherCode");
    }

    public final String getBalance() {
        return (String) this.arguments.get("balance");
    }

    public final String getZePassId() {
        return (String) this.arguments.get("zePassId");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; since the class is final, this matches an instanceof check
        // except for null.
        if (obj != null && SwitchGiftCardFragmentArgs.class == obj.getClass()) {
            SwitchGiftCardFragmentArgs rs5 = (SwitchGiftCardFragmentArgs) obj;
            // Presence is compared separately from value because get returns null both for a
            // missing key and for a stored null.
            if (this.arguments.containsKey("balance") != rs5.arguments.containsKey("balance")) {
                return false;
            }
            if (getBalance() != null) {
                if (!getBalance().equals(rs5.getBalance())) {
                    return false;
                }
            } else if (rs5.getBalance() != null) {
                return false;
            }
            if (this.arguments.containsKey("zePassId") != rs5.arguments.containsKey("zePassId")) {
                return false;
            }
            if (getZePassId() != null) {
                if (!getZePassId().equals(rs5.getZePassId())) {
                    return false;
                }
            } else if (rs5.getZePassId() != null) {
                return false;
            }
            if (this.arguments.containsKey("associatedCreditCardId") != rs5.arguments.containsKey("associatedCreditCardId")) {
                return false;
            }
            if (getAssociatedCreditCardId() != null) {
                if (!getAssociatedCreditCardId().equals(rs5.getAssociatedCreditCardId())) {
                    return false;
                }
            } else if (rs5.getAssociatedCreditCardId() != null) {
                return false;
            }
            if (this.arguments.containsKey("associatedVoucherCode") != rs5.arguments.containsKey("associatedVoucherCode")) {
                return false;
            }
            if (getAssociatedVoucherCode() != null) {
                // The last field decides the result directly: matching values return true, and any
                // difference falls through to false.
                if (getAssociatedVoucherCode().equals(rs5.getAssociatedVoucherCode())) {
                    return true;
                }
            } else if (rs5.getAssociatedVoucherCode() == null) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4 = 0;
        if (getBalance() != null) {
            i = getBalance().hashCode();
        } else {
            i = 0;
        }
        // (i + 31) * 31 equals (1 * 31 + i) * 31, a seed of 1; with all four values null the
        // result is 31 * 31 * 31 * 31 = 923521.
        int i5 = (i + 31) * 31;
        if (getZePassId() != null) {
            i2 = getZePassId().hashCode();
        } else {
            i2 = 0;
        }
        // Each later field is added and then multiplied by 31; int overflow wraps around, which is
        // acceptable for a hash code.
        int i6 = (i5 + i2) * 31;
        if (getAssociatedCreditCardId() != null) {
            i3 = getAssociatedCreditCardId().hashCode();
        } else {
            i3 = 0;
        }
        int i7 = (i6 + i3) * 31;
        if (getAssociatedVoucherCode() != null) {
            i4 = getAssociatedVoucherCode().hashCode();
        }
        // Uses only values, not key presence, which stays consistent with equals because equal
        // instances have equal values.
        return i7 + i4;
    }

    public final String toString() {
        String balance = getBalance();
        String zePassId = getZePassId();
        String associatedCreditCardId = getAssociatedCreditCardId();
        String associatedVoucherCode = getAssociatedVoucherCode();
        // Null values print as "null" through string concatenation.
        return "SwitchGiftCardFragmentArgs{balance=" + balance + ", zePassId=" + zePassId + ", associatedCreditCardId=" + associatedCreditCardId + ", associatedVoucherCode=" + associatedVoucherCode + "}";
    }
}
