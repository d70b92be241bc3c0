/*
 * Wraps the WindowId taken from a view at construction, so two wrappers are equal exactly when
 * their WindowIds are equal, and hashing follows that same WindowId.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdCompat 
    implements WindowIdCompatBase {

    public final WindowId windowId;

    public WindowIdCompat(View view) {
        windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WindowIdCompat
                && ((WindowIdCompat) obj).windowId.equals(windowId);
    }

    @Override
    public final int hashCode() {
        return windowId.hashCode();
    }
}
