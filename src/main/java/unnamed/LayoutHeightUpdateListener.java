/*
 * Drives a view's height from an animator by copying each frame's animated value into the view's
 * layout height.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public LayoutHeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, for example from ValueAnimator.ofInt(0, 240);
        // any other type fails this cast.
        Integer num = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = num.intValue();
        // Setting the params again requests a new layout, which changing the height field alone
        // would not do.
        this.view.setLayoutParams(layoutParams);
    }
}
