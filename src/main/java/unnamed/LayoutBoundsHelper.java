/*
 * Sets a view's four bounds in one call. After the first NoSuchMethodError, the static flag stops
 * every later call on any instance from trying again.
 */
package unnamed;

import android.view.View;

public class LayoutBoundsHelper extends ViewMatrixTransformer {
    public static boolean supported = true;

    public void setBoundsSafely(View view, int i, int i2, int i3, int i4) {
        if (supported) {
            try {
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                supported = false;
            }
        }
    }
}
