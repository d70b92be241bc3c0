/*
 * Listens to an animation on a bottom app bar and, when it ends normally, refreshes the bar's menu
 * and then hands the menu view, alignment mode and animate flag to bar.L. A cancel only sets a
 * flag, and that flag turns the later end callback into a no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter  {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int alignmentMode;
    public final boolean animate;
    /**
     * Set by onAnimationCancel and never cleared, so a cancelled listener does nothing on end;
     * Android still calls onAnimationEnd after a cancel, which is why the check is needed.
     */
    public boolean cancelled;

    public BottomAppBarAnimatorListener2(BottomAppBar bar, ActionMenuView menuView, int alignmentMode, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.alignmentMode = alignmentMode;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int previousMenuSize;

            previousMenuSize = bar.F0;

            boolean shouldAnimateMenuItems;
            shouldAnimateMenuItems = previousMenuSize != 0;
            // Only a nonzero bar.F0 is reset to 0, the menu cleared and the old value passed to
            // bar.n; the last argument of bar.L is true in exactly that case.
            if (previousMenuSize != 0) {
                bar.F0 = 0;
                bar.getMenu().clear();
                bar.n(previousMenuSize);
            }

            bar.L(menuView, alignmentMode, animate, shouldAnimateMenuItems);
        }
    }
}
