/*
 * Sizes and places a CoordinatorLayout child relative to a header that subclasses find through
 * findHeaderView. onMeasureChild gives a match-parent or wrap-content child the available height
 * plus getChildHeight of the header. The header's height is then subtracted, except for a
 * SearchBar.ScrollingViewBehavior, which instead translates the child up. layoutChild places the
 * child below the header, shifts it up by any overlap, and records the gap in childOffset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public abstract class HeaderScrollingBehavior extends ViewOffsetBehavior<View> {

    public final Rect childBounds = new Rect();

    public final Rect resultBounds = new Rect();

    /**
     * Zero turns off the overlap shift in layoutChild.
     */
    public int overlapOffset;

    /**
     * Gap from the header's bottom to the child's top before any overlap shift, or 0 when no
     * header was found.
     */
    public int childOffset = 0;

    public HeaderScrollingBehavior() {
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract AppBarLayout findHeaderView(ArrayList list);

    public float getOverlapRatio(View view) {
        return 1.0F;
    }

    public int getChildHeight(View view) {
        return view.getMeasuredHeight();
    }

    @Override
    public final boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int i4) {
        int i5 = view.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled. A fixed height returns
        // false, leaving the coordinator to measure the child itself.
        if (i5 != -1 && i5 != -2) {
            return false;
        }

        View headerView = findHeaderView(coordinatorLayout.i(view));
        if (headerView == null) {
            return false;
        }

        int availableHeight = View.MeasureSpec.getSize(i3);
        // A size of 0 in the height spec falls back to the coordinator's current height. A header
        // that fits system windows gets the top and bottom insets added.
        if (availableHeight > 0) {
            if (headerView.getFitsSystemWindows()) {
                WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
                if (insets != null) {
                    availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                }
            }
        } else {
            availableHeight = coordinatorLayout.getHeight();
        }

        // Example: 1000 available and a 200-pixel header give 1200 with the default
        // getChildHeight, and 1000 after the header height is subtracted for a non-search
        // behavior.
        int childHeight = getChildHeight(headerView) + availableHeight;
        int headerHeight = headerView.getMeasuredHeight();
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            view.setTranslationY(-headerHeight);
        } else {
            view.setTranslationY(0.0F);
            childHeight -= headerHeight;
        }

        // MATCH_PARENT yields an EXACTLY spec and WRAP_CONTENT an AT_MOST spec for childHeight.
        int widthSpecMode = (i5 == -1) ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(childHeight, widthSpecMode);

        coordinatorLayout.p(view, i, i2, childWidthSpec, i4);
        return true;
    }

    @Override
    public final void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        View headerView = findHeaderView(coordinatorLayout.i(view));
        if (headerView == null) {
            coordinatorLayout.o(i, view);
            this.childOffset = 0;
            return;
        }

        CoordinatorLayout.f params = (CoordinatorLayout.f) view.getLayoutParams();
        int left = coordinatorLayout.getPaddingLeft() + params.leftMargin;
        int top = headerView.getBottom() + params.topMargin;
        int right = coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - params.rightMargin;
        // The bottom is pushed down by the header's bottom. With a 1920-pixel coordinator, a
        // header bottom of 200 and no padding or margins, the area spans 200 to 2120.
        int bottom = coordinatorLayout.getHeight() + headerView.getBottom()
                - coordinatorLayout.getPaddingBottom() - params.bottomMargin;

        Rect bounds = this.childBounds;
        bounds.set(left, top, right, bottom);

        WindowInsetsCompat insets = coordinatorLayout.getLastWindowInsets();
        if (insets != null && coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
            bounds.left += insets.getSystemWindowInsetLeft();
            bounds.right -= insets.getSystemWindowInsetRight();
        }

        Rect result = this.resultBounds;
        int gravity = params.c;
        // A gravity of 0 is replaced by a fixed default before Gravity.apply.
        if (gravity == 0) {
            gravity = 8388659;
        }
        Gravity.apply(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), bounds, result, i);

        int overlap = 0;
        if (this.overlapOffset != 0) {
            float ratio = getOverlapRatio(headerView);
            int offset = this.overlapOffset;
            // With overlapOffset 40, the default ratio 1.0 gives 40 and a ratio of 0.5 gives 20.
            // That product goes to clampInt with the bounds 0 and overlapOffset.
            overlap = CommonUtils3.clampInt((int) (ratio * (float) offset), 0, offset);
        }

        view.layout(result.left, result.top - overlap, result.right, result.bottom - overlap);
        // Measured from the unshifted top, so the overlap does not change childOffset.
        this.childOffset = result.top - headerView.getBottom();
    }
}
