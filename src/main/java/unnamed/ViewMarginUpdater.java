/*
 * Runnable that places the target's view beside an anchor described by the target's layout params.
 * It returns without change when the view or the anchor params are null.
 */
package unnamed;

import android.widget.FrameLayout;

import com.instabug.library.invocation.invoker.b;

public final class ViewMarginUpdater implements Runnable {
    public final b target;
    public final FrameLayout.LayoutParams layoutParams;

    public ViewMarginUpdater(b target, FrameLayout.LayoutParams layoutParams) {
        this.target = target;
        this.layoutParams = layoutParams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FrameLayout.LayoutParams anchorParams;
        b target = this.target;
        // Both checks are needed, because every later line dereferences q and a.
        if (target.q == null || (anchorParams = target.a) == null) {
            return;
        }
        // Places the view just left of the anchor and offsets it vertically within the anchor's area
        this.layoutParams.leftMargin = anchorParams.leftMargin - target.q.getWidth();
        // The right margin is the distance from the anchor's left edge to the width held in e_3.
        this.layoutParams.rightMargin = target.e_3 - target.a.leftMargin;
        FrameLayout.LayoutParams layoutParams = this.layoutParams;
        FrameLayout.LayoutParams layoutParams2 = target.a;
        // Integer division truncates at each step. Example: anchor top 100, height 60, y 20, view
        // height 30 gives (80/2 − 30)/2 = 5, so the top margin is 105.
        layoutParams.topMargin = layoutParams2.topMargin + (((layoutParams2.height + target.y) / 2) - target.q.getHeight()) / 2;
        // Setting the params triggers a new layout pass for the view.
        target.q.setLayoutParams(this.layoutParams);
    }
}
