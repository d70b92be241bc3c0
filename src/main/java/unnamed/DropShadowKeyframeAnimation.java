/*
 * Drives a drop shadow from five animated properties: color, opacity, direction, distance and
 * radius. The constructor creates an animation for each keyframe set, subscribes this object to it
 * and hands it to the layer. Any change marks the shadow stale and is forwarded to the outer
 * listener. applyTo then recomputes the shadow and pushes it to the paint, but only if something
 * changed since its last run.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class DropShadowKeyframeAnimation implements KeyframeAnimation.UpdateListener {
    public final ColorAnimation color;
    public final FloatAnimation direction;
    public final FloatAnimation distance;
    public final KeyframeAnimation.UpdateListener listener;

    /**
     * Starts true, so the first applyTo always sets the shadow.
     */
    public boolean needsUpdate = true;
    public final FloatAnimation opacity;
    public final FloatAnimation radius;

    public DropShadowKeyframeAnimation(KeyframeAnimation.UpdateListener listener2, BaseLayer baseLayer, DropShadowKeyframes keyframes) {
        this.listener = listener2;
        KeyframeAnimation<Integer, Integer> createAnimation = ((ColorKeyframes) keyframes.color).newSource();
        this.color = (ColorAnimation) createAnimation;
        createAnimation.addUpdateListener(this);
        // Each animation is subscribed to this object before it goes to the layer, so all five
        // report their changes here.
        baseLayer.f(createAnimation);
        KeyframeAnimation<Float, Float> createAnimation2 = ((FloatKeyframes) keyframes.opacity).newSource();
        this.opacity = (FloatAnimation) createAnimation2;
        createAnimation2.addUpdateListener(this);
        baseLayer.f(createAnimation2);
        KeyframeAnimation<Float, Float> createAnimation3 = ((FloatKeyframes) keyframes.direction).newSource();
        this.direction = (FloatAnimation) createAnimation3;
        createAnimation3.addUpdateListener(this);
        baseLayer.f(createAnimation3);
        KeyframeAnimation<Float, Float> createAnimation4 = ((FloatKeyframes) keyframes.distance).newSource();
        this.distance = (FloatAnimation) createAnimation4;
        createAnimation4.addUpdateListener(this);
        baseLayer.f(createAnimation4);
        KeyframeAnimation<Float, Float> createAnimation5 = ((FloatKeyframes) keyframes.radius).newSource();
        this.radius = (FloatAnimation) createAnimation5;
        createAnimation5.addUpdateListener(this);
        baseLayer.f(createAnimation5);
    }

    @Override
    public void onValueChanged() {
        // The flag is set before forwarding, so an applyTo triggered by the outer listener already
        // sees the shadow as stale.
        this.needsUpdate = true;
        this.listener.onValueChanged();
    }

    public final void applyTo(GradientPaint paint) {
        if (this.needsUpdate) {
            this.needsUpdate = false;
            // Direction is in degrees and is converted to radians. With direction 90 and distance
            // 10: x = sin(π/2)*10 = 10 and y = cos(3π/2)*10 ≈ 0, so the shadow sits 10 to the
            // right. Direction 0 gives x = 0 and y = cos(π)*10 = -10, which is upward in canvas
            // coordinates.
            double angle = this.direction.getValue().floatValue() * 0.017453292519943295;
            float distanceVal = this.distance.getValue().floatValue();
            float x = ((float) Math.sin(angle)) * distanceVal;
            float y = ((float) Math.cos(angle + 3.141592653589793d)) * distanceVal;
            int color2 = this.color.getValue();
            // The rounded opacity becomes the alpha channel, so it is expected in the range
            // 0..255. The color's own alpha is dropped.
            int argb = Color.argb(Math.round(this.opacity.getValue().floatValue()), Color.red(color2), Color.green(color2), Color.blue(color2));
            paint.setShadowLayer(this.radius.getValue().floatValue(), x, y, argb);
        }
    }

    public final void setOpacityValueCallback(AnimatedValueHolder<Float> opacityCallback) {
        if (opacityCallback == null) {
            this.opacity.setValueCallback(null);
        } else {
            // The wrapper scales the callback's values before the opacity animation uses them.
            // Passing null clears any callback.
            this.opacity.setValueCallback(new OpacityScaledCallback(opacityCallback));
        }
    }
}
