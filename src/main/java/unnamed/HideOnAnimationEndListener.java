/*
 * Animation listener that removes the given floating action button from layout when its animation
 * ends. Start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
   /**
    * Stored as a plain View because only its visibility is ever changed.
    */
   public final View view;

   public HideOnAnimationEndListener(FloatingActionButton view) {
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // The button leaves the layout instead of only turning invisible.
      this.view.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
