/*
 * Wraps a value callback and multiplies its result by 2.55, so 100 becomes 255 and 50 becomes
 * 127.5. A null from the wrapped callback is passed on as null.
 */
package unnamed;

public final class OpacityScaledCallback extends AnimatedValueHolder<Float> {
    public final AnimatedValueHolder callback;

    public OpacityScaledCallback(AnimatedValueHolder callback2) {
        this.callback = callback2;
    }

    @Override
    public final Float getValue(FrameInfo<Float> frameInfo) {
        Float percent = (Float) this.callback.getValue(frameInfo);
        if (percent == null) {
            return null;
        }
        return Float.valueOf(percent.floatValue() * 2.55f);
    }
}
