/*
 * Static pass-throughs to two ViewConfiguration queries: whether menu shortcuts show when a
 * keyboard is present, and the density-scaled hover slop. Both platform methods exist only from
 * API level 28, so callers must check the SDK level first.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {

    /**
     * See {@link ViewConfiguration#shouldShowMenuShortcutsWhenKeyboardPresent()}.
     */
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfig) {
        return viewConfig.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * See {@link ViewConfiguration#getScaledHoverSlop()}.
     */
    public static int getHoverSlop(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHoverSlop();
    }
}
