/*
 * Drives a ProgressIndicator from a ValueAnimator by passing each frame's animated fraction to
 * setProgress, so the indicator follows the animator's timing and interpolation.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ProgressIndicator progressView;

	public ProgressAnimatorUpdateListener(ProgressIndicator progressIndicator) {
		this.progressView = progressIndicator;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		float fraction = animator.getAnimatedFraction();
		this.progressView.setProgress(fraction);
	}
}
