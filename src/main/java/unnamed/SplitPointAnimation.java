/*
 * Animates a point by driving two separate float animations, one per axis. setProgress moves both
 * to the same progress, caches their values in startPoint and notifies the listeners. getValue
 * returns that cached point unless an axis has a value callback, which then supplies that
 * coordinate from the axis's current keyframe. The returned point is one reused instance that each
 * call overwrites.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitPointAnimation extends KeyframeAnimation {
    public final PointF resultPoint = new PointF();
    public final PointF startPoint = new PointF();
    public AnimatedValueHolder<Float> xValueCallback;
    public final KeyframeAnimation<Float, Float> xAnimation;
    public AnimatedValueHolder<Float> yValueCallback;
    public final KeyframeAnimation<Float, Float> yAnimation;

    public SplitPointAnimation(FloatAnimation xAnimation, FloatAnimation yAnimation) {
        // Its own keyframe list is empty; all values come from the axis animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs after both axis fields are set, since setProgress reads them, and fills startPoint
        // before the first read.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        // Passes 0 as the frame value handed to the callbacks.
        return getValue(0.0f);
    }

    public final PointF getValue(float f) {
        Float value;
        Float value2 = null;
        if (this.xValueCallback != null) {
            KeyframeAnimation<Float, Float> keyframeAnimation = this.xAnimation;
            Keyframe<Float> keyframe = keyframeAnimation.keyframes.getCurrentKeyframe();
            // With no current keyframe, the callback is skipped and the cached x is used; a
            // missing end frame is replaced by the start frame.
            value = keyframe != null ? this.xValueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, f, f, keyframeAnimation.getInterpolatedProgress()) : null;
        } else {
            value = null;
        }
        if (this.yValueCallback != null) {
            KeyframeAnimation<Float, Float> keyframeAnimation2 = this.yAnimation;
            Keyframe<Float> keyframe2 = keyframeAnimation2.keyframes.getCurrentKeyframe();
            value2 = keyframe2 == null ? value2 : this.yValueCallback.getValueInternal(keyframe2.startFrame, keyframe2.endFrame == null ? keyframe2.startFrame : keyframe2.endFrame.floatValue(), keyframe2.startValue, keyframe2.endValue, f, f, keyframeAnimation2.getInterpolatedProgress());
        }
        PointF pointF = this.startPoint;
        PointF pointF2 = this.resultPoint;
        if (value == null) {
            // y is set to 0 only for the moment, because the next step always overwrites it.
            pointF2.set(pointF.x, 0.0f);
        } else {
            pointF2.set(value.floatValue(), 0.0f);
        }
        if (value2 == null) {
            pointF2.set(pointF2.x, pointF.y);
        } else {
            pointF2.set(pointF2.x, value2.floatValue());
        }
        return pointF2;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getValue(f);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.startPoint.set(this.xAnimation.getValue().floatValue(), this.yAnimation.getValue().floatValue());
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((KeyframeAnimation.UpdateListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }
}
