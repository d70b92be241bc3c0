/*
 * Holds separate animatable x and y float values and combines them into one point animation.
 * createAnimatedValue builds a float animation for each axis and hands both to a
 * SplitPointAnimation. The value counts as static only when both axes are static, and it offers no
 * keyframe list of its own.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValueSource<PointF, PointF> {

    public final AnimatableFloat xAnimation;
    public final AnimatableFloat yAnimation;

    public AnimatableSplitDimensionPathValue(AnimatableFloat xAnimation, AnimatableFloat yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override public KeyframeAnimation<PointF, PointF> createAnimatedValue() {
        // Each axis animation is cast to FloatAnimation, so an axis that yields another animation
        // type fails here with ClassCastException.
        return new SplitPointAnimation((FloatAnimation) xAnimation.createFloatAnimation(),
            (FloatAnimation) yAnimation.createFloatAnimation());
    }

    @Override public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException(
            "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override public boolean isStatic() {
        return xAnimation.isStatic() && yAnimation.isStatic();
    }
}
