/*
 * Holds one required boolean navigation argument, isFromDiscover, in a map keyed by name;
 * fromBundle copies it or throws IllegalArgumentException when the key is absent, and equals,
 * hashCode and toString use its value.
 */
package unnamed;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

public final class PassOffersFragmentArgs implements NavArgs
{
    public final HashMap arguments;
    
    public PassOffersFragmentArgs() {
        this.arguments = new HashMap();
    }
    
    public static PassOffersFragmentArgs fromBundle(final Bundle bundle) {
        final PassOffersFragmentArgs passOffersFragmentArgs = new PassOffersFragmentArgs();
        bundle.setClassLoader(PassOffersFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromDiscover")) {
            passOffersFragmentArgs.arguments.put("isFromDiscover", bundle.getBoolean("isFromDiscover"));
            return passOffersFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"isFromDiscover\" is missing and does not have an android:defaultValue");
    }
    
    public final boolean isFromDiscover() {
        // Unboxes the map entry, so on an instance from the public constructor, where the key is
        // absent, this throws NullPointerException, and so can equals, hashCode and toString.
        return (Boolean)this.arguments.get("isFromDiscover");
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (PassOffersFragmentArgs.class != o.getClass()) {
                return false;
            }
            final PassOffersFragmentArgs passOffersFragmentArgs = (PassOffersFragmentArgs)o;
            return this.arguments.containsKey("isFromDiscover") == passOffersFragmentArgs.arguments.containsKey("isFromDiscover") && this.isFromDiscover() == passOffersFragmentArgs.isFromDiscover();
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 31 plus 1 for true: true gives 32, false gives 31.
        return (this.isFromDiscover() ? 1 : 0) + 31;
    }
    
    @Override
    public final String toString() {
        return "PassOffersFragmentArgs{isFromDiscover=" + this.isFromDiscover() + "}";
    }
}
