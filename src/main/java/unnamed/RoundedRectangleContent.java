/*
 * Builds the outline path of a Lottie rectangle shape with rounded corners from animated position,
 * size and corner radius. The three animations and any simultaneous trim paths call back into
 * onValueChanged, which marks the cached path stale and asks the drawable to redraw; getPath
 * rebuilds only when stale. Trim paths and a rounded-corners fallback are only known after
 * setContents has run.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectangleContent implements KeyframeAnimation.UpdateListener, KeyPathElement, PathContent {
    public final FloatAnimation cornerRadius;
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final LottieDrawable lottieDrawable;
    public final KeyframeAnimation<?, PointF> sizeAnimation;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final TrimPathGroup trimPaths = new TrimPathGroup();
    public KeyframeAnimation<Float, Float> roundedCornersAnimation = null;
    public final String name;
    public final boolean hidden;
    /**
     * Starts false, so the first getPath call always builds the path.
     */
    public boolean isPathValid;

    public RoundedRectangleContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, RectangleShape rectangleShape) {
        this.name = rectangleShape.name;
        this.hidden = rectangleShape.hidden;
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = rectangleShape.position.createAnimation();
        this.sizeAnimation = rectangleShape.size.createAnimation();
        KeyframeAnimation<Float, Float> cornerRadiusAnimation = rectangleShape.cornerRadius.createAnimation();
        // The corner radius animation must be a FloatAnimation, or this cast throws.
        this.cornerRadius = (FloatAnimation) cornerRadiusAnimation;
        layer.f(this.positionAnimation);
        layer.f(this.sizeAnimation);
        layer.f(cornerRadiusAnimation);
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override // unnamed.PathContent
    public final void setContents(List<Content> list, List<Content> list2) {
        // Picks up simultaneous trim paths and a rounded-corners source from the preceding contents.
        for (int i = 0; list.size() > i; i++) {
            Content content = list.get(i);
            // Trim paths of other types are not collected, and no listener is added for them.
            if (content instanceof TrimPathModifier && ((TrimPathModifier) content).trimType == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathModifier trimPathModifier = (TrimPathModifier) content;
                ((List) this.trimPaths.contents).add(trimPathModifier);
                trimPathModifier.addListener(this);
            } else if (content instanceof RoundedCornersContent) {
                // When several rounded-corners contents appear, the last one in the list wins.
                this.roundedCornersAnimation = ((RoundedCornersContent) content).roundnessAnimation;
            }
        }
    }

    @Override
    public final void addValueCallback(AnimatedValueHolder animatedValueHolder, Object property) {
        // Properties are matched by identity; any other property is ignored without error.
        if (property == DynamicTextConstants.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(animatedValueHolder);
        } else if (property == DynamicTextConstants.POSITION) {
            this.positionAnimation.setValueCallback(animatedValueHolder);
        } else if (property == DynamicTextConstants.CORNER_RADIUS) {
            this.cornerRadius.setValueCallback(animatedValueHolder);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.PathContent
    public final Path getPath() {
        float radius;
        boolean valid = this.isPathValid;
        Path path = this.path;
        if (valid) {
            return path;
        }
        path.reset();
        // A hidden shape caches an empty path, so it stays empty until a value changes.
        if (this.hidden) {
            this.isPathValid = true;
            return path;
        }
        // Position is the rectangle's centre and size its full width and height, so edges sit half
        // a dimension either side.
        PointF size = this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatAnimation floatAnimation = this.cornerRadius;
        if (floatAnimation == null) {
            radius = 0.0f;
        } else {
            radius = floatAnimation.getFloatValue();
        }
        // Fall back to a rounded-corners modifier when no corner radius is set.
        if (radius == 0.0f) {
            KeyframeAnimation<Float, Float> keyframeAnimation = this.roundedCornersAnimation;
            if (keyframeAnimation != null) {
                radius = Math.min(((Float) keyframeAnimation.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // Clamping stops opposite corners overlapping: a 100 by 40 rectangle with radius 30 gets
        // halves 50 and 20, so radius becomes 20 and the short sides collapse into full
        // semicircles.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.getValue();
        // Drawing starts on the right edge just below the top-right corner and runs clockwise on
        // screen, where y grows downward. Example: centre (0,0), size 100 by 60, radius 10 gives a
        // start at (50,-20) and a line to (50,20).
        path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        RectF rectF = this.rect;
        // With zero radius every arc is skipped and the path is a plain rectangle.
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = position.y + halfHeight;
            // Each corner arc sits in a square of side twice the radius in that corner; here the
            // square is (30,10)-(50,30) and the 0 to 90 degree sweep ends at (40,30).
            rectF.set(right - diameter, bottom - diameter, right, bottom);
            path.arcTo(rectF, 0.0f, 90.0f, false);
        }
        // Bottom edge runs right to left, to (-40,30) in the example.
        path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float bottom = position.y + halfHeight;
            float diameter = radius * 2.0f;
            rectF.set(left, bottom - diameter, left + diameter, bottom);
            path.arcTo(rectF, 90.0f, 90.0f, false);
        }
        // Left edge runs upward, to (-50,-20) in the example.
        path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = radius * 2.0f;
            rectF.set(left, top, left + diameter, top + diameter);
            path.arcTo(rectF, 180.0f, 90.0f, false);
        }
        // Top edge runs left to right, to (40,-30); the last arc then returns to the start point.
        path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = position.y - halfHeight;
            rectF.set(right - diameter, top, right, top + diameter);
            path.arcTo(rectF, 270.0f, 90.0f, false);
        }
        // After closing, the outline is handed to the trim path group collected in setContents
        // before being cached.
        path.close();
        this.trimPaths.apply(path);
        this.isPathValid = true;
        return path;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        // Matching and adding to the result list are done by PointUtils, with this content as the
        // match.
        PointUtils.appendIfMatches(keyPath, i, arrayList, currentPartialKeyPath, this);
    }
}
