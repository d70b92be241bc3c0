/*
 * Extends NestedScrollingParent with an onNestedScroll variant that also takes a scroll type and a
 * consumed array.
 */
package unnamed;

import android.view.View;
import androidx.core.view.NestedScrollingParent;

public interface NestedScrollListener extends NestedScrollingParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
