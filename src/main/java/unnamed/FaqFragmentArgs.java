/*
 * Navigation arguments for a FAQ screen that keep one boolean flag, isDisplayFaqDeeplink, in a
 * map. fromBundle fills the map, and equals, hashCode and toString all depend only on that flag.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.HashMap;

public final class FaqFragmentArgs implements NavArgs {
    public final HashMap values;

    /**
     * Leaves the map empty, so isDisplayFaqDeeplink, and through it equals and hashCode, throw
     * NullPointerException when unboxing the missing value.
     */
    public FaqFragmentArgs() {
        this.values = new HashMap();
    }

    public static FaqFragmentArgs fromBundle(Bundle bundle) {
        FaqFragmentArgs args = new FaqFragmentArgs();

        // The bundle must be non-null. An absent key defaults to false, so instances made here
        // always hold the flag.
        if (bundle.containsKey("isDisplayFaqDeeplink")) {
            args.values.put("isDisplayFaqDeeplink", bundle.getBoolean("isDisplayFaqDeeplink"));
        } else {
            args.values.put("isDisplayFaqDeeplink", Boolean.valueOf(false));
        }
        return args;
    }

    public boolean isDisplayFaqDeeplink() {
        return (Boolean) this.values.get("isDisplayFaqDeeplink");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && FaqFragmentArgs.class == object.getClass()) {
                FaqFragmentArgs faqFragmentArgs = (FaqFragmentArgs) object;
                // Instances differ if only one of them holds the key; otherwise their flag values
                // are compared.
                return this.values.containsKey("isDisplayFaqDeeplink") != faqFragmentArgs.values.containsKey("isDisplayFaqDeeplink") ? false : this.isDisplayFaqDeeplink() == faqFragmentArgs.isDisplayFaqDeeplink();
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // true hashes to 32 and false to 31.
        return 31 + (this.isDisplayFaqDeeplink() ? 1 : 0);
    }

    public String toString() {
        return "ManageUserKeyFragmentArgs{isDisplayFaqDeeplink=" + this.isDisplayFaqDeeplink() + "}";
    }
}
