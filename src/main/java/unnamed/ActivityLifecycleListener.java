/*
 * Callback contract for an activity starting or changing state with a boolean flag.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityStarted(Activity activity);

    void onActivityStateChanged(Activity activity, boolean z);
}
