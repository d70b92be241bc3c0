/*
 * Returns the insets that WindowInsets.getInsets reports for the type mask value 2.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper2 {
    public static Insets getSystemBarInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(2);
    }
}
