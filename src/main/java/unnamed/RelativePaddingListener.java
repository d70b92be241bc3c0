/*
 * Adds the window's bottom, start and end insets to the given padding state and applies it as
 * relative padding, mapping left and right to start and end by layout direction.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class RelativePaddingListener implements ViewInsetsUtils.OnApplyInsetsListener {
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets, ViewInsetsUtils.PaddingState initialPadding) {
        // The state object is changed in place, so its fields keep the added insets after the
        // call.
        initialPadding.bottom += windowInsets.bottomInset();
        WeakHashMap<View, ViewPropertyState> weakHashMap = ViewSupport.viewStates;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = windowInsets.leftInset();
        int right = windowInsets.rightInset();
        // In right-to-left layout the right inset becomes start padding: left 0 and right 24 add
        // 24 to start and 0 to end.
        initialPadding.start += isRtl ? right : left;
        initialPadding.end += isRtl ? left : right;
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return windowInsets;
    }
}
