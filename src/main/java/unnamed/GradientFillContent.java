/*
 * Draws a gradient-filled shape for a LottieDrawable. The paths of every PathContent passed to
 * setContents are merged, transformed by the parent matrix and painted with a linear or radial
 * shader. The constructor builds keyframe animations for colors, opacity, start and end points,
 * plus blur and drop shadow when the layer supplies them. It registers this object as their
 * listener, so each value change invalidates the drawable, and passes each animation to layer.f.
 * drawOverlay reads their current values on each draw and reuses shaders from two caches keyed by
 * getCacheKey.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements BoundedOverlay, KeyframeAnimation.UpdateListener, KeyPathElement {

  /**
   * Null unless layer.l() returned a value in the constructor; while it is null, addValueCallback
   * ignores the drop-shadow properties.
   */
  public DropShadowKeyframeAnimation dropShadowAnimation;
  /**
   * Caller-supplied color override set by addValueCallback; when it is non-null,
   * applyDynamicColors replaces the keyframe colors with its Integer[] value.
   */
  public ConstantKeyframe gradientColorAnimation;
  public final PointKeyframeAnimation startPointAnimation;
  public final PointKeyframeAnimation endPointAnimation;
  public final GradientColorKeyframeAnimation gradientColors;
  public final IntegerKeyframeAnimation opacityAnimation;
  public ConstantKeyframe colorFilterAnimation;
  public final LottieDrawable lottieDrawable;
  public final String name;
  public final boolean hidden;
  public final GradientType gradientType;
  /**
   * Number of progress buckets that getCacheKey uses, derived from the composition length in the
   * constructor.
   */
  public final int cacheSteps;
  public final com.airbnb.lottie.model.layer.a_2 layer;
  public KeyframeAnimation<Float, Float> blurAnimation;
  /**
   * Radius used on the previous draw; comparing against it means a new BlurMaskFilter is built
   * only when the radius changes.
   */
  public float previousBlurRadius = 0.0F;
  public final ArrayList pathContents = new ArrayList<>();
  public final RectF bounds = new RectF();
  public final GradientPaint paint = new GradientPaint(1);
  public final Path path = new Path();
  /**
   * Shaders keyed by getCacheKey, so frames whose rounded progress values match reuse one shader
   * instead of allocating a new gradient.
   */
  public final GradientCache<LinearGradient> linearGradientCache = new GradientCache<>();
  public final GradientCache<RadialGradient> radialGradientCache = new GradientCache<>();


  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final void onValueChanged() {
    lottieDrawable.invalidateSelf();
  }

  @Override
  public final void setContents(List<Content> oldContents, List<Content> newContents) {
    for (int i = 0; i < newContents.size(); i++) {
      Content content = newContents.get(i);
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
      }
    }
  }

  @Override
  public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
    PointUtils.appendIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public final void transformBounds(RectF outBounds, Matrix matrix, boolean isInverse) {
    // Shares the path field with drawOverlay; each call resets it and rebuilds it from
    // pathContents transformed by matrix.
    path.reset();
    for (int i = 0; i < pathContents.size(); i++) {
      PathContent pathContent = (PathContent) pathContents.get(i);
      path.addPath(pathContent.getPath(), matrix);
    }

    path.computeBounds(outBounds, false);
    // Grow the bounds by one unit on each side.
    outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
  }

  /**
   * Returns the colors to draw. With no override set, the input array comes back unchanged.
   * Otherwise the override's values are written into the input array when the lengths match, or
   * into a fresh array when they differ. For example, a 3-element outputs array with a 2-color
   * override yields a new int[2].
   */
  public final int[] applyDynamicColors(int[] colors) {
    ConstantKeyframe dynamicColors = this.gradientColorAnimation;
    if (dynamicColors != null) {
      Integer[] dynamicColorsArray = (Integer[]) dynamicColors.getValue();
      if (colors.length == dynamicColorsArray.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = dynamicColorsArray[i];
        }
      } else {
        colors = new int[dynamicColorsArray.length];
        for (int i = 0; i < dynamicColorsArray.length; i++) {
          colors[i] = dynamicColorsArray[i];
        }
      }
    }
    return colors;
  }

  public GradientFillContent(LottieDrawable lottieDrawable, CacheEntry cacheEntry, com.airbnb.lottie.model.layer.a_2 layer,
                             GradientFillData fill) {
    this.layer = layer;
    name = fill.name;
    hidden = fill.hidden;
    this.lottieDrawable = lottieDrawable;
    gradientType = fill.gradientType;
    path.setFillType(fill.fillType);
    // For example, a 96-frame composition gives 96 / 32 = 3 steps, while anything under 32 frames
    // gives 0, which makes every cache key 17.
    cacheSteps = (int) (cacheEntry.getDurationFrames() / 32f);
    KeyframeAnimation<PiecewiseInterpolator, PiecewiseInterpolator> gradientColorAnimation =
        fill.gradientColor.createAnimation();
    gradientColors = (GradientColorKeyframeAnimation) gradientColorAnimation;
    gradientColorAnimation.addUpdateListener(this);
    layer.f(gradientColorAnimation);

    KeyframeAnimation<Integer, Integer> opacityAnimation = fill.opacity.createAnimation();
    this.opacityAnimation = (IntegerKeyframeAnimation) opacityAnimation;
    opacityAnimation.addUpdateListener(this);
    layer.f(opacityAnimation);

    KeyframeAnimation<PointF, PointF> startPointAnimation = fill.startPoint.createAnimation();
    this.startPointAnimation = (PointKeyframeAnimation) startPointAnimation;
    startPointAnimation.addUpdateListener(this);
    layer.f(startPointAnimation);

    KeyframeAnimation<PointF, PointF> endPointAnimation = fill.endPoint.createAnimation();
    this.endPointAnimation = (PointKeyframeAnimation) endPointAnimation;
    endPointAnimation.addUpdateListener(this);
    layer.f(endPointAnimation);

    // The blur animation is created only when layer.k() is non-null, and it is built from
    // layer.k().b.
    if (layer.k() != null) {
      blurAnimation = ((FloatListAdapter) layer.k().b).createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.f(blurAnimation);
    }

    if (layer.l() != null) {
      dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer, layer.l());
    }
  }

  @Override
  public final void addValueCallback(AnimatedValueHolder callback, Object property) {
    // Properties are matched by reference against the DynamicTextConstants values, so only those
    // exact instances are recognized; any other property is ignored.
    if (property == DynamicTextConstants.FOUR) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == DynamicTextConstants.COLOR_FILTER) {
      // The previous override is handed to layer.o before it is replaced, and a null callback
      // simply clears it.
      if (colorFilterAnimation != null) {
        this.layer.o(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ConstantKeyframe(callback, null);
        colorFilterAnimation.addUpdateListener(this);
        this.layer.f(colorFilterAnimation);
      }
    } else if (property == DynamicTextConstants.GRADIENT_COLOR) {
      if (gradientColorAnimation != null) {
        this.layer.o(gradientColorAnimation);
      }

      if (callback == null) {
        gradientColorAnimation = null;
      } else {
        // The cached shaders were built with the old colors, so both caches are emptied before the
        // new override takes effect.
        linearGradientCache.clear();
        radialGradientCache.clear();
        gradientColorAnimation = new ConstantKeyframe(callback, null);
        gradientColorAnimation.addUpdateListener(this);
        this.layer.f(gradientColorAnimation);
      }
    } else if (property == DynamicTextConstants.BLUR_RADIUS) {
      // An existing blur animation keeps its keyframes and only receives the callback; otherwise a
      // constant-value animation is created and registered like the others.
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(callback);
      } else {
        blurAnimation = new ConstantKeyframe(callback, null);
        blurAnimation.addUpdateListener(this);
        this.layer.f(blurAnimation);
      }
    } else if (property == DynamicTextConstants.FIVE && dropShadowAnimation != null) {
      dropShadowAnimation.color.setValueCallback(callback);
    } else if (property == DynamicTextConstants.DROP_SHADOW_OPACITY && dropShadowAnimation != null) {
      dropShadowAnimation.setOpacityValueCallback(callback);
    } else if (property == DynamicTextConstants.DROP_SHADOW_DIRECTION && dropShadowAnimation != null) {
      dropShadowAnimation.direction.setValueCallback(callback);
    } else if (property == DynamicTextConstants.DROP_SHADOW_DISTANCE && dropShadowAnimation != null) {
      dropShadowAnimation.distance.setValueCallback(callback);
    } else if (property == DynamicTextConstants.DROP_SHADOW_RADIUS && dropShadowAnimation != null) {
      dropShadowAnimation.radius.setValueCallback(callback);
    }
  }

  @Override
  public final void drawOverlay(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (this.hidden) {
      return;
    }

    path.reset();

    for (int i = 0; i < pathContents.size(); i++) {
      path.addPath(((PathContent) pathContents.get(i)).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader gradient;
    if (gradientType == GradientType.LINEAR) {
      long cacheKey = getCacheKey();
      gradient = linearGradientCache.get(cacheKey);
      // On a cache miss the shader is built from the current start point, end point and color
      // stops, then stored under the same key.
      if (gradient == null) {
        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();
        PiecewiseInterpolator gradientColor = (PiecewiseInterpolator) gradientColors.getValue();
        int[] colors = applyDynamicColors(gradientColor.outputs);
        float[] positions = gradientColor.breakpoints;
        gradient = new LinearGradient(
            startPoint.x,
            startPoint.y,
            endPoint.x,
            endPoint.y,
            colors,
            positions,
            Shader.TileMode.CLAMP
        );
        ((GradientCache) linearGradientCache).put(cacheKey, gradient);
      }
    } else {
      long cacheKey = getCacheKey();
      gradient = radialGradientCache.get(cacheKey);
      if (gradient == null) {
        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();
        PiecewiseInterpolator gradientColor = (PiecewiseInterpolator) gradientColors.getValue();
        int[] colors = applyDynamicColors(gradientColor.outputs);
        float[] positions = gradientColor.breakpoints;
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from the start point to the end point; for example, start
        // (0,0) and end (3,4) give 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        // RadialGradient rejects a radius that is not positive, so coinciding points fall back to
        // 0.001.
        if (r <= 0) {
          r = 0.001f;
        }
        gradient = new RadialGradient(
            x0,
            y0,
            r,
            colors,
            positions,
            Shader.TileMode.CLAMP
        );
        ((GradientCache) radialGradientCache).put(cacheKey, gradient);
      }
    }

    // The start and end points are in local coordinates, so the shader receives the same parent
    // matrix that was applied to the path.
    gradient.setLocalMatrix(parentMatrix);
    paint.setShader(gradient);
    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    // A zero radius removes the mask filter; a nonzero radius builds a new filter only when it
    // differs from the previous draw.
    if (blurAnimation != null) {
      float blurRadius = (float) blurAnimation.getValue();
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != previousBlurRadius) {
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
      }
      previousBlurRadius = blurRadius;
    }

    if (dropShadowAnimation != null) {
      dropShadowAnimation.applyTo(paint);
    }

    // Opacity is a 0–100 percentage scaled by parentAlpha; for example, parentAlpha 255 and
    // opacity 50 give 127.5, which is truncated to 127 and then clamped to 0–255.
    int alpha =
        (int)
            (parentAlpha
                / 255f
                * ((Integer) opacityAnimation.getValue()).intValue()
                / 100f
                * 255f);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));

    canvas.drawPath(path, paint);
  }

  public final int getCacheKey() {
    // Each progress in 0..1 is scaled to cacheSteps buckets and rounded. With 3 steps, start 0.5 →
    // 2, end 0 → 0 and color 1.0 → 3 give 17*31*2 = 1054, then 1054*31*3 = 98022.
    int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
    int colorProgress = Math.round(gradientColors.progress * cacheSteps);
    int hash = 17;
    // A zero bucket is skipped rather than multiplied in, since multiplying by it would zero the
    // whole key.
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }
}
