/*
 * Holds a value for a KeyframeAnimation and tells that animation's listeners when setValue changes
 * it. getValueInternal packs the current frame data into FrameInfo and passes it to getValue,
 * which returns the stored value unless a subclass overrides it to compute one from the frame.
 */
package unnamed;

public class AnimatedValueHolder<T> {
    public KeyframeAnimation<?, ?> animation;
    public final FrameInfo<T> frameInfo = new FrameInfo<>();
    public T value;

    public AnimatedValueHolder() {
        this.value = null;
    }

    public final void setAnimation(KeyframeAnimation<?, ?> keyframeAnimation) {
        this.animation = keyframeAnimation;
    }

    public final void setValue(T value) {
        this.value = value;
        KeyframeAnimation<?, ?> keyframeAnimation = this.animation;
        // With no animation attached yet, the value is stored and nobody is told.
        if (keyframeAnimation != null) {
            keyframeAnimation.notifyListeners();
        }
    }

    public T getValue(FrameInfo<T> frameInfo) {
        return this.value;
    }

    /**
     * All seven fields of the one shared frameInfo are overwritten on each call, so what getValue
     * sees is replaced by the next call.
     */
    public final T getValueInternal(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo<T> frameInfo = this.frameInfo;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public AnimatedValueHolder(T value) {
        this.value = value;
    }
}
