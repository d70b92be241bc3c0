/*
 * Animation that drives the layout's progress backwards, from 1 at the start to 0 at the end; at
 * interpolated time 0.25 the progress is 0.75.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation2 extends Animation {

   public final SwipeRefreshLayout layout;

   public SwipeRefreshAnimation2(SwipeRefreshLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation t) {
      this.layout.setAnimationProgress(1.0F - interpolatedTime);
   }
}
