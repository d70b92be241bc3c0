/*
 * Moves a Lottie drawable to the frame at a given fraction between its composition's start and end
 * frames. While no composition is set, it adds a copy of itself to the drawable's g.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class FrameSetterTask implements LottieDrawable.a_2 {
  public final float targetProgress;

  public final LottieDrawable drawable;

  public FrameSetterTask(LottieDrawable drawable, float targetProgress) {
    this.drawable = drawable;
    this.targetProgress = targetProgress;
  }

  @Override
  public void run() {
    CacheEntry composition = drawable.a_5;
    if (composition == null) {
      // Retry once the composition has been loaded
      drawable.g.add(new FrameSetterTask(drawable, targetProgress));
    } else {
      // The int cast truncates the interpolated frame, so 59.7 becomes 59.
      drawable.w((int) PointUtils.lerp(composition.startFrame, composition.endFrame, targetProgress));
    }
  }
}
