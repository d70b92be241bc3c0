/*
 * Animates a linear indeterminate progress indicator as three colored segments. An infinite,
 * linear ObjectAnimator drives animationFraction from 0 to 1 every 333 ms through
 * ANIMATION_FRACTION. Each set recomputes six segment positions and, once per restart, shifts the
 * segment colors. startAnimation and resetState both reset the colors to the first indicator color
 * and mark a restart pending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.BaseProgressIndicator.c;

import java.util.Arrays;

public final class LinearIndeterminateDrawingDelegate extends ProgressIndicatorAnimatorSpec<ObjectAnimator>
{
    // Setting the fraction recomputes the segment positions and shifts in the next color.
    public static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(final Object o) {
            return ((LinearIndeterminateDrawingDelegate) o).animationFraction;
        }

        @Override
        public final void set(final Object o, final Object value) {
            final LinearIndeterminateDrawingDelegate delegate = (LinearIndeterminateDrawingDelegate) o;
            delegate.animationFraction = (Float) value;
            // Example: a fraction of 0.5 gives playtime 166, so the first interpolator input is
            // 166 / 667 ≈ 0.249 and the second is about 0.749. Inputs therefore stay below about
            // 0.5 and 1.0.
            final int playtime = (int) (delegate.animationFraction * 333.0f);
            final float[] positions = delegate.segmentPositions;
            // Positions 0 and 5 are fixed at the ends, while 1–2 and 3–4 share values, giving
            // three segments whose bounds slide together.
            positions[0] = 0.0f;
            final float fraction = (float) playtime / 667;
            final InterpolatorBase interpolator = delegate.interpolator;
            positions[1] = positions[2] = interpolator.getInterpolation(fraction);
            final float interpolation = interpolator.getInterpolation(fraction + 0.49925038f);
            positions[4] = interpolation;
            positions[3] = interpolation;
            positions[5] = 1.0f;
            // Colors move one segment along and the first segment takes the indicator color at
            // segmentIndex, done once per restart and only while the second bound is below 1.
            if (delegate.restartPending && interpolation < 1.0f) {
                final int[] colors = delegate.segmentColors;
                colors[2] = colors[1];
                colors[1] = colors[0];
                colors[0] = ColorCompositing.compositeWithAlpha(delegate.spec.indicatorColors[delegate.segmentIndex], delegate.drawable.totalAlpha);
                delegate.restartPending = false;
            }
            delegate.drawable.invalidateSelf();
        }
    };
    public ObjectAnimator animator;
    public boolean restartPending;
    public float animationFraction;
    public int segmentIndex;
    public final IndeterminateIndicatorSpec spec;
    public final IndicatorSegments interpolator;
    
    public LinearIndeterminateDrawingDelegate(final IndeterminateIndicatorSpec spec) {
        super(3);
        // Starting at 1 makes the first color shift use the second indicator color, since the
        // reset fills every segment with the first.
        this.segmentIndex = 1;
        this.spec = spec;
        this.interpolator = new IndicatorSegments();
    }
    
    @Override
    public final void cancelAnimation() {
        final Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }
    
    @Override
    public final void resetState() {
        this.restartPending = true;
        this.segmentIndex = 1;
        final int color = ColorCompositing.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.totalAlpha);
        Arrays.fill(this.segmentColors, color);
    }
    
    @Override
    public final void registerCallback(final c callback) {
    }

    @Override
    public final void requestCancelAfterCycle() {
    }

    @Override
    public final void startAnimation() {
        if (this.animator == null) {
            (this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0f, 1.0f})).setDuration(333L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new FractionCycleListener(this));
        }
        this.restartPending = true;
        this.segmentIndex = 1;
        final int color = ColorCompositing.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.totalAlpha);
        Arrays.fill(this.segmentColors, color);
        this.animator.start();
    }

    @Override
    public final void unregisterCallbacks() {
    }
}
