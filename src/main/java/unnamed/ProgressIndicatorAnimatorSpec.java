/*
 * Base for progress indicator animators, holding the drawable they animate and per-segment
 * position and color arrays sized once in the constructor.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.material.progressindicator.BaseProgressIndicator.c;

public abstract class ProgressIndicatorAnimatorSpec<T extends Animator> {
    public IndicatorDrawable drawable;
    // Two positions per segment.
    public final float[] segmentPositions;
    public final int[] segmentColors;

    public abstract void cancelImmediately();

    public abstract void resetSpec();

    public abstract void registerCallback(c callback);

    public abstract void requestCancel();

    public abstract void start();

    public abstract void unregisterCallback();

    /**
     * A count of 3 gives 6 positions and 3 colors; a negative count throws
     * NegativeArraySizeException.
     */
    public ProgressIndicatorAnimatorSpec(int i) {
        this.segmentPositions = new float[i * 2];
        this.segmentColors = new int[i];
    }
}
