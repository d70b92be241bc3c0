/*
 * Draws a Lottie solid layer: a rectangle of the layer's solid size and color, transformed by the
 * parent matrix. The fill paint's alpha combines the color's alpha, the layer opacity and the
 * parent alpha. An optional color filter is stored through g under the color filter key and
 * applied at draw time. getBounds reports the same rectangle through boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class SolidLayerRenderer extends BaseLayer {
    public ConstantKeyframe colorFilterAnimation;
    public final RectF layerRect = new RectF();
    public final GradientPaint fillPaint = new GradientPaint();
    /**
     * Four corners as x,y pairs, filled again on every draw.
     */
    public final float[] points = new float[8];
    public final Path path = new Path();
    public final Layer layerModel;

    public SolidLayerRenderer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.layerModel = layer;
        // Alpha starts at 0 and is recomputed in every drawLayer.
        this.fillPaint.setAlpha(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(layer.solidColor);
    }

    @Override
    public final void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(rect, parentMatrix, applyParents);
        // The rectangle set by the super call is replaced by the solid size mapped through
        // boundsMatrix.
        this.layerRect.set(0.0f, 0.0f, (float) this.layerModel.solidWidth, (float) this.layerModel.solidHeight);
        this.boundsMatrix.mapRect(this.layerRect);
        rect.set(this.layerRect);
    }

    @Override
    public final void g(AnimatedValueHolder animatedValueHolder, Object obj) {
        ConstantKeyframe animation;
        super.g(animatedValueHolder, obj);
        if (obj == DynamicTextConstants.COLOR_FILTER) {
            // A null holder clears the stored animation; other keys only reach the super call.
            if (animatedValueHolder == null) {
                animation = null;
            } else {
                animation = new ConstantKeyframe(animatedValueHolder, null);
            }
            this.colorFilterAnimation = animation;
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(this.layerModel.solidColor);
        if (alpha != 0) {
            KeyframeAnimation<Integer, Integer> opacityAnimation = this.transform.opacity;
            // Opacity is a percentage; without an opacity animation it counts as 100.
            int intValue = opacityAnimation == null ? 100 : opacityAnimation.getValue().intValue();
            // Example: color alpha 255, opacity 50 and parent alpha 255 give 127.5, truncated to
            // 127; alpha 128, opacity 100 and parent 128 give 64.25, so 64.
            int paintAlpha = (int) (((((float) alpha) / 255.0f) * ((float) intValue)) / 100.0f * (((float) parentAlpha) / 255.0f) * 255.0f);
            this.fillPaint.setAlpha(paintAlpha);
            ConstantKeyframe keyframeAnimation = this.colorFilterAnimation;
            if (keyframeAnimation != null) {
                this.fillPaint.setColorFilter((ColorFilter) keyframeAnimation.getValue());
            }
            // Products that truncate to 0 skip the path work entirely.
            if (paintAlpha > 0) {
                float[] points = this.points;
                points[0] = 0.0f;
                points[1] = 0.0f;
                points[2] = (float) this.layerModel.solidWidth;
                points[3] = 0.0f;
                points[4] = (float) this.layerModel.solidWidth;
                points[5] = (float) this.layerModel.solidHeight;
                points[6] = 0.0f;
                points[7] = (float) this.layerModel.solidHeight;
                // The points are mapped in place into canvas coordinates with the parent matrix,
                // so a rotated layer yields a rotated quadrilateral.
                parentMatrix.mapPoints(points);
                Path path = this.path;
                path.reset();
                path.moveTo(points[0], points[1]);
                path.lineTo(points[2], points[3]);
                path.lineTo(points[4], points[5]);
                path.lineTo(points[6], points[7]);
                path.lineTo(points[0], points[1]);
                path.close();
                canvas.drawPath(path, this.fillPaint);
            }
        }
    }
}
