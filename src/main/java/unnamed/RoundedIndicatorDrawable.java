/*
 * Draws a horizontal progress bar with rounded ends. Each frame, adjustCanvas runs first: it moves
 * the origin to the middle of the bounds, mirrors for inverse and for some show or hide
 * animations, clips to the track, and stores the bar width, height and corner radius. fillTrack
 * then draws the track and saves its rounded outline as clipPath, which fillIndicator uses to clip
 * each segment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RoundedIndicatorDrawable extends IndicatorDrawingDelegate<IndeterminateIndicatorSpec> {
    public float barHeight;
    public Path clipPath;
    public float cornerRadius;
    public float barWidth = 300.0f;

    public RoundedIndicatorDrawable(IndeterminateIndicatorSpec indeterminateIndicatorSpec) {
        super(indeterminateIndicatorSpec);
    }

    @Override
    public final void adjustCanvas(Canvas canvas, Rect rect, float thicknessFraction) {
        this.barWidth = (float) rect.width();
        IndicatorSpec indicatorSpec = this.spec;
        float trackThickness = (float) ((IndeterminateIndicatorSpec) indicatorSpec).trackThickness;
        // The origin moves to the horizontal center, and vertically to the center plus half the
        // spare height. For example, top 0, height 20 and thickness 4 give y = 10 + 8 = 18, which
        // puts the track against the bottom edge.
        canvas.translate(((float) rect.left) + (((float) rect.width()) / 2.0f), Math.max(0.0f, (((float) rect.height()) - ((float) ((IndeterminateIndicatorSpec) indicatorSpec).trackThickness)) / 2.0f) + (((float) rect.top) + (((float) rect.height()) / 2.0f)));
        if (((IndeterminateIndicatorSpec) indicatorSpec).inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        // Flip vertically for an inward show (2) or an outward hide (1), which grow or shrink the
        // bar from the other edge
        if ((this.drawable.isShowing() && ((IndeterminateIndicatorSpec) indicatorSpec).showAnimationBehavior == 2) || (this.drawable.isHiding() && ((IndeterminateIndicatorSpec) indicatorSpec).hideAnimationBehavior == 1)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (this.drawable.isShowing() || this.drawable.isHiding()) {
            // During an animation this shifts by thickness × (fraction − 1) / 2. For example,
            // thickness 4 at fraction 0.5 moves up by 1, so the thinner bar spans −2 to 0 and
            // stays flush with one edge of the full track.
            canvas.translate(0.0f, (((float) ((IndeterminateIndicatorSpec) indicatorSpec).trackThickness) * (thicknessFraction - 1.0f)) / 2.0f);
        }
        float width = this.barWidth;
        canvas.clipRect((-width) / 2.0f, (-trackThickness) / 2.0f, width / 2.0f, trackThickness / 2.0f);
        // Height and corner radius scale with the animation fraction. The clip above uses the full
        // thickness.
        this.barHeight = ((float) ((IndeterminateIndicatorSpec) indicatorSpec).trackThickness) * thicknessFraction;
        this.cornerRadius = ((float) ((IndeterminateIndicatorSpec) indicatorSpec).trackCornerRadius) * thicknessFraction;
    }

    @Override
    public final void fillIndicator(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        float end = endFraction;
        // Equal fractions mean a zero-length segment, so nothing is drawn.
        if (startFraction != end) {
            float width = this.barWidth;
            float left = (-width) / 2.0f;
            float start = left + (((float) startFraction) * width);
            float radius = this.cornerRadius;
            // The start is pulled left by twice the radius. For example, width 300, start fraction
            // 0.5 and radius 2 give left −150, start 0, then −4; clipping to the track outline
            // trims whatever falls outside.
            start -= 2.0f * radius;
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);
            canvas.save();
            // Relies on fillTrack having already set clipPath.
            canvas.clipPath(this.clipPath);
            canvas.drawRoundRect(new RectF(start, (-this.barHeight) / 2.0f, left + (width * end), this.barHeight / 2.0f), this.cornerRadius, this.cornerRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public final void fillTrack(Canvas canvas, Paint paint) {
        int trackColor = ColorHelper.compositeWithAlpha(((IndeterminateIndicatorSpec) this.spec).trackColor, this.drawable.alpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        Path path = new Path();
        this.clipPath = path;
        // Uses barHeight and cornerRadius, so the track shrinks with the same fraction as the
        // indicator.
        RectF rectF = new RectF((-this.barWidth) / 2.0f, (-this.barHeight) / 2.0f, this.barWidth / 2.0f, this.barHeight / 2.0f);
        float radius = this.cornerRadius;
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        canvas.drawPath(this.clipPath, paint);
    }

    @Override
    public final int getPreferredHeight() {
        return ((IndeterminateIndicatorSpec) this.spec).trackThickness;
    }

    @Override
    public final int getPreferredWidth() {
        // Returns -1 instead of a pixel width, since adjustCanvas takes the width from whatever
        // bounds it receives. The preferred height, by contrast, is the unscaled track thickness.
        return -1;
    }
}
