/*
 * Navigation arguments for the name-payment-card screen, holding one required, non-null
 * "order_code" string in a HashMap. fromBundle validates that string and copies it out of a
 * Bundle, getOrderCode reads it back, and equals, hashCode and toString all derive from that one
 * value.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class NamePaymentCardFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static NamePaymentCardFragmentArgs fromBundle(Bundle bundle) {
        String string;
        NamePaymentCardFragmentArgs namePaymentCardFragmentArgs = new NamePaymentCardFragmentArgs();
        // Setting the class loader first makes values unparcelled from the bundle resolve classes
        // through this class's loader.
        bundle.setClassLoader(NamePaymentCardFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail with different messages; a key holding a non-string
        // value makes getString return null, so it fails in the null branch.
        if (!bundle.containsKey("order_code")) {
            throw new IllegalArgumentException("Required argument \"order_code\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("order_code");
        if (string != null) {
            namePaymentCardFragmentArgs.arguments.put("order_code", string);
            return namePaymentCardFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"order_code\" is marked as non-null but was passed a null value.");
        }
    }

    public final String getOrderCode() {
        return (String) arguments.get("order_code");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamePaymentCardFragmentArgs.class != obj.getClass()) {
            return false;
        }
        NamePaymentCardFragmentArgs namePaymentCardFragmentArgs = (NamePaymentCardFragmentArgs) obj;
        // Two instances differ when only one holds the key, even though getOrderCode returns null
        // for both.
        if (arguments.containsKey("order_code") != namePaymentCardFragmentArgs.arguments.containsKey("order_code")) {
            return false;
        }
        if (getOrderCode() != null ? !getOrderCode().equals(namePaymentCardFragmentArgs.getOrderCode()) : namePaymentCardFragmentArgs.getOrderCode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null order code hashes to 31; otherwise the result is 31 plus the string's hash,
        // matching equals, which compares only the order code.
        return 31 + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NamePaymentCardFragmentArgs{orderCode=" + getOrderCode() + "}";
    }
}
