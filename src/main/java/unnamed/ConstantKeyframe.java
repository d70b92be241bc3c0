/*
 * Animation with no keyframes whose value always comes from the value callback, given one fixed
 * value as both start and end plus the current progress.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframe<K, A> extends KeyframeAnimation<K, A> {
    public final A constantValue;

    public ConstantKeyframe(AnimatedValueHolder<A> valueCallback, A constantValue) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.constantValue = constantValue;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final A getValue() {
        AnimatedValueHolder<A> valueCallback = this.valueCallback;
        A constantValue = this.constantValue;
        // The callback gets zero for both frame times, the constant as start and end value, and
        // the current progress in all three progress slots.
        return valueCallback.getValueInternal(0.0f, 0.0f, constantValue, constantValue, this.progress, this.progress, this.progress);
    }

    @Override
    public final A computeValue(Keyframe<K> keyframe, float f) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only when a value callback is set.
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }
}
