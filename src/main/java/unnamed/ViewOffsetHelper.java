/*
 * Keeps a view displaced from a recorded layout position. applyOffsets moves the view so its top
 * sits offsetTopAndBottom pixels below layoutTop and its left edge returns to layoutLeft.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTopAndBottom;

    public ViewOffsetHelper(View view) { super(); this.view = view; }

    public final void applyOffsets() {
        View target = this.view;
        // Moves by the gap between target and current offset: with layoutTop 100, current top 120
        // and offset 30, it moves 30 - 20 = 10, so the top ends at 130.
        int offset = (this.offsetTopAndBottom - (target.getTop() - this.layoutTop));
        WeakHashMap<View, ViewAnimatorState> viewAnimators = ViewStateRegistry.viewAnimators;
        target.offsetTopAndBottom(offset);
        target.offsetLeftAndRight(0 - (target.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // Reapplies only when the value changes, and returns whether it did.
        if (this.offsetTopAndBottom != offset) { this.offsetTopAndBottom = offset; applyOffsets(); return true; }
        return false;
    }
}
