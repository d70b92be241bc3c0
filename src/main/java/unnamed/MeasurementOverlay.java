/*
 * Draws a measurement overlay on a canvas: a path of points, start and end markers, a diamond at
 * interior points, and dashed guide lines with ratio labels. drawOverlay chooses what to draw from
 * the view id, and for id 4 from a per-segment mode array, then calls drawBounds and the three
 * measure helpers. Every helper reads the endpoints from the points array, so it must be filled
 * before drawing. The paints, path and text bounds are shared scratch state reused on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public final class MeasurementOverlay {
    public int count;
    /**
     * Flat x,y pairs; the first pair and the last pair are the endpoints used by every helper.
     */
    public float[] points;
    public Paint linePaint;
    public Path path;
    public Paint fillPaint;
    public Paint dashPaint;
    public int flags;
    /**
     * One mode per segment, read for the first count entries and again by index idx - 1 in the
     * marker loop.
     */
    public int[] modes;
    public float[] offsets;
    public Paint pointPaint;
    public float[] screenPoints;
    public Paint textPaint;
    public Rect textBounds;


    public final void drawOverlay(int viewId, int n, int k, int viewType,
                            Canvas canvas, unnamed.OverlayState overlayState) {

        int i;
        int i1 = viewId;
        int[] modes = this.modes;
        // For view id 4, a mode of 1 anywhere draws a dashed line from the first to the last
        // point, and a mode of 0 anywhere adds the bounds guides.
        if (i1 == 4) {
            boolean horizontal = false;
            boolean slanted = false;
            for (i = 0; i < this.count; i++) {
                int mode = modes[i];
                if (mode == 1) {
                    horizontal = true;
                }

                if (mode == 0) {
                    slanted = true;
                }
            }

            if (horizontal) {
                canvas.drawLine(this.points[0],
                        this.points[1],

                        this.points[points.length - 2],
                        this.points[points.length - 1],
                        dashPaint);
            }

            if (slanted) {
                this.drawBounds(canvas);
            }
        }

        if (i1 == 2) {
            canvas.drawLine(this.points[0],
                    this.points[1],

                    this.points[points.length - 2],
                    this.points[points.length - 1],
                    dashPaint);
        }

        if (i1 == 3) {
            this.drawBounds(canvas);
        }

        canvas.drawLines(this.points, linePaint);

        KeyCycleAttributes cycle = overlayState.cycle;
        i = 0;
        int bottom = 0;
        // Without a key cycle, width and height stay 0, and the vertical labels use those zeros.
        if (cycle != null) {
            Bounds attributes = cycle.attributes;
            i = attributes.right - attributes.left;
            bottom = attributes.bottom - attributes.top;
        }

        // Only interior points 1 to n - 2 get a diamond marker; with view id 4, a point whose
        // preceding segment has mode 0 is skipped.
        for (int idx = 1; idx < n - 1; ++idx) {
            if (viewId == 4 && modes[idx - 1] == 0) {
                continue;
            }
            float pX = this.screenPoints[idx * 2];
            float pY = this.screenPoints[idx * 2 + 1];

            float pxRad = pX + 0.0F;
            float pyRad = pY + 0.0F;

            path.reset();
            path.moveTo(pxRad, pyRad + 10);
            path.lineTo(pxRad + 10, pyRad);
            path.lineTo(pxRad, pyRad - 10);
            path.lineTo(pxRad - 10, pyRad);
            path.close();

            Measurement m = overlayState.measurements.get(idx - 1);
            Paint p = fillPaint;

            if (viewId == 4) {
                int md = modes[idx - 1];
                if (md == 1) {
                    drawSlantedMeasure(canvas, pX - 0, pY - 0);
                } else if (md == 0) {
                    drawHorizontalMeasure(canvas, pX - 0, pY - 0);
                } else if (md == 2) {
                    drawVerticalMeasure(canvas, pX - 0, pY - 0, i, bottom, k, viewType);
                }
                canvas.drawPath(path, p);
            }

            if (viewId == 2) {
                drawSlantedMeasure(canvas, pX - 0, pY - 0);
            }

            if (viewId == 3) {
                drawHorizontalMeasure(canvas, pX - 0, pY - 0);
            }

            if (viewId == 6) {
                drawVerticalMeasure(canvas, pX - 0, pY - 0, i, bottom, k, viewType);
            }

            canvas.drawPath(path, p);

        }

        if (this.points.length > 1) {
            canvas.drawCircle(this.points[0], this.points[1], 8, pointPaint);
            canvas.drawCircle(this.points[points.length - 2], this.points[points.length - 1], 8, pointPaint);
        }

    }

    public final void drawBounds(Canvas canvas) {
        // Draws the bottom and left edges of the box spanned by the endpoints: a line at the
        // larger y from the smaller to the larger x, and a line at the smaller x from the smaller
        // to the larger y.
        float x1 = this.points[0];
        float y1 = this.points[1];
        float x2 = this.points[points.length - 2];
        float y2 = this.points[points.length - 1];

        float minX = Math.min(x1, x2);
        float maxY = Math.max(y1, y2);
        float maxX = Math.max(x1, x2);
        float maxY2 = Math.max(y1, y2);
        Paint p = dashPaint;
        canvas.drawLine(minX, maxY, maxX, maxY2, p);

        canvas.drawLine(Math.min(x1, x2), Math.min(y1, y2), Math.min(x1, x2), Math.max(y1, y2), p);

    }

    /**
     * Labels the point's horizontal offset from the left endpoint as a fraction of the endpoints'
     * x span, rounded to two decimals. For example, an offset of 50 over a span of 200 gives 50 *
     * 100 / 200 + 0.5 = 25.5, which is cast to 25 and shown as 0.25.
     */
    public final void drawHorizontalMeasure(Canvas canvas, float f, float f2) {
        float f3 = this.points[0];
        float f4 = this.points[1];
        float f5 = this.points[points.length - 2];
        float f6 = this.points[points.length - 1];
        float min = Math.min(f3, f5);
        float max = Math.max(f4, f6);
        float min2 = f - Math.min(f3, f5);
        float max2 = Math.max(f4, f6) - f2;
        String text = "" + (int) (min2 * 100.0f / Math.abs(f5 - f3) + 0.5) / 100.0f;
        Paint paint = this.textPaint;
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        Paint paint2 = dashPaint;
        canvas.drawText(text, min2 / 2.0f - this.textBounds.width() / 2 + min, f2 - 20.0f, paint);
        float min3 = Math.min(f3, f5);
        canvas.drawLine(f, f2, min3, f2, paint2);
        // The second label is the distance from the point down to the larger endpoint y, divided
        // by the y span and rounded the same way.
        text = "" + (int) (max2 * 100.0f / Math.abs(f6 - f4) + 0.5) / 100.0f;
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, f + 5.0f, max - (max2 / 2.0f - this.textBounds.height() / 2), paint);
        canvas.drawLine(f, f2, f, Math.max(f4, f6), paint2);
    }

    /**
     * Measures the perpendicular distance from the point to the line through the endpoints as a
     * fraction of that line's length, truncated to two decimals without rounding.
     */
    public final void drawSlantedMeasure(Canvas canvas, float f, float f2) {
        float f3 = this.points[0];
        float f4 = this.points[1];
        float f5 = this.points[points.length - 2];
        float f6 = this.points[points.length - 1];
        float hypot = (float) Math.hypot((double) (f3 - f5), (double) (f4 - f6));
        float f7 = f5 - f3;
        float f8 = f6 - f4;
        // projection of the point onto the line between the first and last points
        float t = ((f2 - f4) * f8 + (f - f3) * f7) / (hypot * hypot);
        float f9 = f3 + f7 * t;
        float f10 = f4 + t * f8;
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f9, f10);
        float distance = (float) Math.hypot((double) (f9 - f), (double) (f10 - f2));
        String text = "" + (int) (distance * 100.0f / hypot) / 100.0f;
        Paint paint = this.textPaint;
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawTextOnPath(text, path, (distance / 2.0f) - (this.textBounds.width() / 2), -20.0f, paint);
        canvas.drawLine(f, f2, f9, f10, this.dashPaint);
    }

    /**
     * Labels the point's x offset from half the width i as a fraction of i3 - i, and its y offset
     * from half the height i2 over i4 - i2. With i = 100, i3 = 1100 and f = 550, 500 * 100 / 1000
     * + 0.5 = 50.5, which gives 0.5.
     */
    public final void drawVerticalMeasure(Canvas canvas, float f, float f2, int i, int i2, int i3, int i4) {
        String text = "" + (int) ((f - i / 2) * 100.0f / (i3 - i) + 0.5) / 100.0f;
        Paint paint = this.textPaint;
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, ((f / 2.0f) - (this.textBounds.width() / 2)) + 0.0f, f2 - 20.0f, paint);
        Paint paint2 = dashPaint;
        canvas.drawLine(f, f2, Math.min(0.0f, 1.0f), f2, paint2);
        text = "" + (int) ((f2 - i2 / 2) * 100.0f / (i4 - i2) + 0.5) / 100.0f;
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, f + 5.0f, 0.0f - ((f2 / 2.0f) - (this.textBounds.height() / 2)), paint);
        canvas.drawLine(f, f2, f, Math.max(0.0f, 1.0f), paint2);
    }
}
