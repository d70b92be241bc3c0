/*
 * Shows the held popup across the top of the screen, then either fades its content in or makes it
 * visible at once. Any running animator is cancelled first, and the holder's animator field tracks
 * the current fade so a later run can cancel it.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class PopupShowRunnable implements Runnable {

  public final PopupHolder popupHolder;

  public PopupShowRunnable(PopupHolder popupHolder) {
    this.popupHolder = popupHolder;
  }

  @Override public void run() {
    popupHolder.popupWindow.showAtLocation(popupHolder.contentView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    if (popupHolder.animator != null) {
      popupHolder.animator.cancel2();
    }

    // Fades only when animation is enabled and the anchor has been laid out; otherwise the content
    // shows immediately at full opacity.
    boolean shouldAnimate = popupHolder.animationEnabled
        && popupHolder.anchorView != null
        && popupHolder.anchorView.isLaidOut();

    if (shouldAnimate) {
      popupHolder.contentView.setAlpha(0f);

      final ViewAnimator popupAnimator = ViewCompat.animate(popupHolder.contentView);
      popupAnimator.alpha(1f);

      SurveysManager listener = new SurveysManager() {
        @Override public void onAnimationStart() {
          popupHolder.contentView.setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationEnd() {
          popupHolder.contentView.setAlpha(1f);
          popupHolder.animator.setListener2(null);
          // Clearing the field on end keeps the next run from cancelling an animation that has
          // already finished.
          popupHolder.animator = null;
        }
      };

      popupHolder.animator = popupAnimator;
      popupAnimator.setListener2(listener);
    } else {
      popupHolder.contentView.setAlpha(1f);
      popupHolder.contentView.setVisibility(View.VISIBLE);
    }
  }
}
