/*
 * Lottie stroke content that paints a path with a linear or radial gradient. The constructor maps
 * the stroke's cap and join types to Paint values and creates animations for the color stops,
 * start point and end point. It registers each animation on the layer with this object as its
 * update listener. At draw time a shader is looked up in a per-type cache by a key built from the
 * animations' progress. When absent, one is built from the current values and cached, then set on
 * the paint before the base stroke draws. An optional color callback can override the animated
 * colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class GradientStrokeContent extends BaseStroke {
   /**
    * Set only through a GRADIENT_COLOR value callback. When non-null, its colors replace the
    * animated ones in resolveColors.
    */
   public ConstantKeyframe valueCallback;
   public final GradientCache<LinearGradient> linearGradientCache = new GradientCache<>();
   public final GradientCache<RadialGradient> radialGradientCache = new GradientCache<>();
   public final RectF gradientBounds = new RectF();
   public final String name;
   public final GradientType gradientType;
   public final boolean hidden;
   /**
    * Number of progress buckets used for cache keys: the composition duration divided by 32 and
    * truncated, e.g. 1000 gives 31.
    */
   public final int cacheSteps;
   public final GradientColorKeyframeAnimation colorStops;
   public final PointKeyframeAnimation startPoint;
   public final PointKeyframeAnimation endPoint;

   public GradientStrokeContent(LottieDrawable drawable, BaseLayer layer, GradientStroke stroke) {
      Paint.Cap cap;
      // Any cap type other than BUTT and ROUND maps to SQUARE.
      switch (stroke.capType) {
         case BUTT:
            cap = Paint.Cap.BUTT;
            break;
         case ROUND:
            cap = Paint.Cap.ROUND;
            break;
         default:
            cap = Paint.Cap.SQUARE;
            break;
      }
      Paint.Join join;
      switch (stroke.joinType) {
         case BEVEL:
            join = Paint.Join.BEVEL;
            break;
         case MITER:
            join = Paint.Join.MITER;
            break;
         case ROUND:
            join = Paint.Join.ROUND;
            break;
         // Any join type other than the three listed gives a null join, which is passed to the
         // base stroke as is.
         default:
            join = null;
            break;
      }
      super(drawable, layer, cap, join, stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.dashOffset);
      this.name = stroke.name;
      this.gradientType = stroke.gradientType;
      this.hidden = stroke.hidden;
      this.cacheSteps = (int) (drawable.composition.getDuration() / 32.0F);
      KeyframeAnimation<PiecewiseInterpolator, PiecewiseInterpolator> colorAnimation = stroke.gradientColor.createAnimation();
      this.colorStops = (GradientColorKeyframeAnimation) colorAnimation;
      // Each animation notifies this object on update and is added to the layer. The same pattern
      // repeats for the start and end points.
      colorAnimation.addUpdateListener(this);
      layer.addAnimation(colorAnimation);
      KeyframeAnimation<PointF, PointF> startAnimation = stroke.startPoint.createAnimation();
      this.startPoint = (PointKeyframeAnimation) startAnimation;
      startAnimation.addUpdateListener(this);
      layer.addAnimation(startAnimation);
      KeyframeAnimation<PointF, PointF> endAnimation = stroke.endPoint.createAnimation();
      this.endPoint = (PointKeyframeAnimation) endAnimation;
      endAnimation.addUpdateListener(this);
      layer.addAnimation(endAnimation);
   }

   /**
    * When a callback is set and the lengths match, its colors are copied into the given array,
    * which here is the animated value's own outputs array. Otherwise a new array of the callback's
    * length is allocated. With no callback the input is returned unchanged.
    */
   public final int[] resolveColors(int[] colors) {
      ConstantKeyframe callback = this.valueCallback;
      if (callback != null) {
         Integer[] dynamicColors = (Integer[]) callback.getValue();
         int index;
         if (colors.length == dynamicColors.length) {
            for (index = 0; index < colors.length; ++index) {
               colors[index] = dynamicColors[index];
            }
         } else {
            colors = new int[dynamicColors.length];

            for (index = 0; index < dynamicColors.length; ++index) {
               colors[index] = dynamicColors[index];
            }
         }
      }

      return colors;
   }

   @Override
   public final void addValueCallback(KeyframeValueCallback callback, Object property) {
      super.addValueCallback(callback, property);
      // Only GRADIENT_COLOR is handled here. Any previous callback animation is removed from the
      // layer before a new one is added, and a null callback just clears the field.
      if (property == DynamicTextConstants.GRADIENT_COLOR) {
         ConstantKeyframe previous = this.valueCallback;
         BaseLayer layer = this.layer;
         if (previous != null) {
            layer.removeAnimation(previous);
         }

         if (callback == null) {
            this.valueCallback = null;
         } else {
            this.valueCallback = new ConstantKeyframe<>(callback, null);
            this.valueCallback.addUpdateListener(this);
            layer.addAnimation(this.valueCallback);
         }
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void drawGradient(final Canvas canvas, final Matrix matrix, final int alpha) {
      if (this.hidden) {
         return;
      }
      this.getBounds(this.gradientBounds, matrix, false);
      Shader shader;
      // Every gradient type other than LINEAR takes the radial branch.
      if (this.gradientType == GradientType.LINEAR) {
         // Shaders are cached per key, so frames whose progress rounds to the same buckets reuse
         // one gradient object.
         long key = this.getCacheKey();
         LinearGradient linear = this.linearGradientCache.get(key);
         if (linear == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            PiecewiseInterpolator gradientColor = (PiecewiseInterpolator) this.colorStops.getValue();
            int[] colors = this.resolveColors(gradientColor.outputs);
            float[] positions = gradientColor.breakpoints;
            float startX = start.x;
            float startY = start.y;
            linear = new LinearGradient(startX, startY, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
            this.linearGradientCache.put(key, linear);
         }
         shader = linear;
      } else {
         long key = this.getCacheKey();
         RadialGradient radial = this.radialGradientCache.get(key);
         if (radial == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            PiecewiseInterpolator gradientColor = (PiecewiseInterpolator) this.colorStops.getValue();
            int[] colors = this.resolveColors(gradientColor.outputs);
            float[] positions = gradientColor.breakpoints;
            float startX = start.x;
            float startY = start.y;
            // The radius is the distance from the start point to the end point, e.g. start (0,0)
            // and end (3,4) give 5.
            float radius = (float) Math.hypot(end.x - startX, end.y - startY);
            radial = new RadialGradient(startX, startY, radius, colors, positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put(key, radial);
         }
         shader = radial;
      }

      // The current matrix becomes the shader's local matrix on every draw, including when the
      // shader comes from the cache.
      shader.setLocalMatrix(matrix);
      this.paint.setShader(shader);
      super.drawGradient(canvas, matrix, alpha);
   }

   /**
    * Rounds each animation's progress to a bucket and folds the buckets hash-style, skipping any
    * that are zero. Example with 31 steps and progress 0.5, 0 and 1: start is 16 (15.5 rounded),
    * end is 0 and color is 31. That gives 527 * 16 = 8432, then 8432 * 31 * 31 = 8103152.
    */
   public final int getCacheKey() {
      float steps = this.cacheSteps;
      int startProgress = Math.round(this.startPoint.progress * steps);
      int endProgress = Math.round(this.endPoint.progress * steps);
      int colorProgress = Math.round(this.colorStops.progress * steps);
      int hash;
      if (startProgress != 0) {
         hash = 527 * startProgress;
      } else {
         hash = 17;
      }

      if (endProgress != 0) {
         hash = hash * 31 * endProgress;
      }

      return colorProgress != 0 ? hash * 31 * colorProgress : hash;
   }
}
