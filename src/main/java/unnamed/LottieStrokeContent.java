/*
 * Draws a Lottie shape stroke whose color is animated. It hands the stroke's cap and join,
 * converted to Paint values, and other ShapeStroke fields to the sx superclass. The constructor
 * turns the stroke's color into a color animation, registers itself with that animation and passes
 * it to the layer. addValueCallback can override the color for one property key or install a
 * color-filter keyframe for another. drawLayer copies the current color and any filter onto paint
 * i before the superclass draws, and a hidden stroke draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.a_2;

public final class LottieStrokeContent extends sx {
    public final a_2 layer;
    public final String name;
    public final boolean hidden;
    public final ColorAnimation colorAnimation;
    /**
     * This field is replaced or cleared by addValueCallback for property m37.K. When it is
     * non-null, its value is applied as the paint's color filter on every draw.
     */
    public ConstantKeyframe colorCallback;

    public LottieStrokeContent(LottieDrawable lottieDrawable, a_2 layer, ShapeStroke shapeStroke) {
        super(lottieDrawable, layer, toCap(shapeStroke.g), toJoin(shapeStroke.h), shapeStroke.i, shapeStroke.e, shapeStroke.f, shapeStroke.c, shapeStroke.b);
        this.layer = layer;
        this.name = shapeStroke.a;
        this.hidden = shapeStroke.j;
        ax<Integer, Integer> animation = shapeStroke.d.a();
        // The cast requires the stroke color's animation to be a ColorAnimation, and any other
        // type throws ClassCastException here.
        this.colorAnimation = (ColorAnimation) animation;
        animation.a(this);
        layer.f(animation);
    }

    private static Paint.Cap toCap(ShapeStroke.LineCapType lineCapType) {
        switch (lineCapType) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            // Every cap type other than BUTT and ROUND maps to SQUARE.
            default:
                return Paint.Cap.SQUARE;
        }
    }

    private static Paint.Join toJoin(ShapeStroke.LineJoinType lineJoinType) {
        switch (lineJoinType) {
            case BEVEL:
                return Paint.Join.BEVEL;
            case MITER:
                return Paint.Join.MITER;
            case ROUND:
                return Paint.Join.ROUND;
            // Any join type other than the three listed yields null, and that null is passed on to
            // the superclass as the join.
            default:
                return null;
        }
    }

    @Override
    public final void addValueCallback(AnimatedValueHolder callback, Object property) {
        super.addValueCallback(callback, property);
        // A callback for m37.TWO goes straight onto the color animation, while m37.K manages a
        // separate filter keyframe attached to the layer.
        if (property == m37.TWO) {
            this.colorAnimation.setValueCallback(callback);
        } else if (property == m37.K) {
            ConstantKeyframe existing = this.colorCallback;
            a_2 layer = this.layer;
            // The earlier filter keyframe is handed to layer.o before it is replaced or cleared. A
            // null callback leaves colorCallback null, so drawLayer stops setting a filter.
            if (existing != null) {
                layer.o(existing);
            }
            if (callback == null) {
                this.colorCallback = null;
                return;
            }
            ConstantKeyframe created = new ConstantKeyframe(callback, null);
            this.colorCallback = created;
            created.a(this);
            layer.f(created);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }
        ColorAnimation colorAnimation = this.colorAnimation;
        // The color is recomputed on every draw from c.b() and c(), so animated changes reach the
        // paint.
        int k = colorAnimation.k(colorAnimation.c.b(), colorAnimation.c());
        Paint paint = this.i;
        paint.setColor(k);
        ConstantKeyframe callback = this.colorCallback;
        if (callback != null) {
            paint.setColorFilter((ColorFilter) callback.getValue());
        }
        // Paint i is set up before delegating, so the superclass draw sees the updated color and
        // filter.
        super.drawLayer(canvas, matrix, alpha);
    }
}
