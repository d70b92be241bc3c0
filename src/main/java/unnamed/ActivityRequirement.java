/*
 * Rejects a null Activity at construction with a NullPointerException; the instance keeps no
 * reference to it.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRequirement {
    public ActivityRequirement(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
    }
}
