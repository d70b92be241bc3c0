/*
 * Adds window inset values to a view's relative padding on the sides chosen at construction,
 * applies that padding, then passes the same insets and the updated padding to an optional next
 * listener. The padding object is changed in place, so the next listener sees the sums.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar.c;

import java.util.WeakHashMap;

public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final boolean applyBottom;
    public final boolean applyLeft;
    public final boolean applyRight;
    /**
     * May be null, in which case the chain ends here.
     */
    public final ViewUtils.OnApplyWindowInsetsListener delegate;

    public InsetsPaddingListener(boolean bottom, boolean left, boolean right, c delegate) {
        this.applyBottom = bottom;
        this.applyLeft = left;
        this.applyRight = right;
        this.delegate = delegate;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        if (this.applyBottom) {
            // The bottom padding grows by insets.a(); the top padding is never changed.
            padding.bottom = padding.bottom + insets.a();
        }

        // Left and right insets go to the start or end side depending on the layout direction.
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        if (this.applyLeft) {
            if (isRtl) {
                // Example: in a right-to-left layout with end padding 16 and insets.b() of 24, end
                // becomes 40.
                padding.end = padding.end + insets.b();
            } else {
                padding.start = padding.start + insets.b();
            }
        }

        if (this.applyRight) {
            if (isRtl) {
                padding.start = padding.start + insets.c();
            } else {
                padding.end = padding.end + insets.c();
            }
        }

        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap<View, ViewAnimator> viewAnimators = ViewCompat.a;
        // Relative padding lets the view place start and end by its layout direction, matching how
        // the sums were assigned above.
        view.setPaddingRelative(start, top, end, bottom);
        ViewUtils.OnApplyWindowInsetsListener next = this.delegate;
        // With no next listener, the incoming insets are returned unchanged.
        return next != null ? next.onApplyWindowInsets(view, insets, padding) : insets;
    }
}
