/*
 * Draws a gauge as two arcs on the same bounds: a fixed 180-degree track in the unfinished paint,
 * then a progress arc in the finished paint, which can carry a SweepGradient shader. The progress
 * arc sweeps progress divided by max times 360 degrees. Layout attributes set the initial colours,
 * widths, max, progress and starting degree. Each setter stores its value and calls invalidate,
 * which this class overrides to rebuild both Paint objects before redrawing. A Bundle carries the
 * colours, widths, max, starting degree and progress across save and restore, wrapped around the
 * superclass state.
 */
package com.accenture.bradeza.features.batterystatus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.dacia.mydacia.one.fr.R;

import unnamed.GaugeStyleable;

/**
 * GaugeProgressView is a rendering view that draws a semicircular progress.
 * The finished part is painted with a gradient shader,
 * it also has an Alpha property used for the animation and saves its state.
 */
public class GaugeProgressView extends View {

    /**
     * Used when the layout gives no max attribute.
     */
    private static final int DEFAULT_MAX = 100;


	/**
	 * Fixed sweep angle of the unfinished part of the progressbar.
	 */
	private static final float UNFINISHED_ANGLE = 180;

    /**
     * Recomputed in every onDraw and shared by both arcs.
     */
    public final RectF arcBounds = new RectF();

    public Paint finishedPaint;
    public Paint unfinishedPaint;

    public SweepGradient gradient;

    /**
     * setProgress wraps this value so it never exceeds max.
     */
    public float progress = 0;

	public int max;

    public int finishedStrokeColor;
    public int unfinishedStrokeColor;

    /**
     * Angle in degrees where both arcs begin, measured the way Canvas.drawArc does: 0 points right
     * and angles grow clockwise.
     */
    public int startingDegree;

    public float finishedStrokeWidth;
    public float unfinishedStrokeWidth;

    /**
     * Applied only to the finished paint, on 0 to 255 as Paint alpha.
     */
    public int strokeAlpha = 255;

    public GaugeProgressView(Context context) {
        this(context, null);
    }

	public GaugeProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

    public GaugeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // One default width serves both strokes when the layout sets neither.
        final float defaultFinishedStrokeWidth = getResources().getDimension(R.dimen.default_stroke_gauge_progress);

        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                GaugeStyleable.ATTRS,
                defStyleAttr, 0);

        // The numeric arguments are positions in GaugeStyleable.ATTRS; each getter falls back to
        // its default when the attribute is absent.
        finishedStrokeColor = attributes.getColor(1, Color.BLACK);
        unfinishedStrokeColor = attributes.getColor(5, Color.DKGRAY);

        // Max is set before progress because setProgress wraps against getMax. These setters
        // already call invalidate, and so initPaints, before the stroke widths are read, which is
        // why initPaints runs again at the end.
        setMax(attributes.getInt(3, DEFAULT_MAX));
        setProgress(attributes.getFloat(4, 0));

        finishedStrokeWidth = attributes.getDimension(2, defaultFinishedStrokeWidth);
        unfinishedStrokeWidth = attributes.getDimension(6, defaultFinishedStrokeWidth);

        startingDegree = attributes.getInt(0, 0);
        attributes.recycle();

        initPaints();
    }

    /**
     * Example: progress 25 with max 100 gives 0.25 times 360, or 90 degrees, which is half of the
     * 180-degree track.
     */
    private float getProgressAngle() {
	    return getProgress() / (float) getMax() * 360f;
    }

    /**
     * Builds new Paint objects each time. Only the finished paint gets strokeAlpha and a round
     * cap; the track stays opaque and keeps the default cap. The new paints have no shader, so
     * onDraw reapplies the gradient.
     */
    public final void initPaints() {
        finishedPaint = new Paint();
        finishedPaint.setColor(finishedStrokeColor);
        finishedPaint.setAlpha(strokeAlpha);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setAntiAlias(true);
        finishedPaint.setStrokeWidth(finishedStrokeWidth);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setStyle(Paint.Style.STROKE);

        unfinishedPaint = new Paint();
        unfinishedPaint.setColor(unfinishedStrokeColor);
        unfinishedPaint.setStrokeWidth(unfinishedStrokeWidth);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setAntiAlias(true);

    }

	public int getFinishedStrokeColor() {
		return finishedStrokeColor;
	}

    public float getFinishedStrokeWidth() {
        return finishedStrokeWidth;
    }

	public int getMax() {
		return max;
	}

    public float getProgress() {
        return progress;
    }

    public int getStartingDegree() {
        return startingDegree;
    }

	public int getUnfinishedStrokeColor() {
		return unfinishedStrokeColor;
	}

    public float getUnfinishedStrokeWidth() {
        return unfinishedStrokeWidth;
    }

    /**
     * Each setter relies on this override to turn changed colours, widths or alpha into fresh
     * paints before the redraw.
     */
    @Override
    public final void invalidate() {
        initPaints();
        super.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        // The centre sits at the bottom middle of the view, with the radius capped by half the
        // width and by the height. Example: a 200 by 80 view gives baseX 100 and radius 80. That
        // yields bounds 20, 0, 180, 160, so only the upper half of the circle lies inside the
        // view.
        int baseX = width / 2;
        int baseY = height;
        float rightLeftX = width;

        int radius = baseX < height ? baseX : height;

        // The arc bounds are inset by half the finished stroke width
        // so the whole stroke stays inside the view
        int leftDiff = baseX - radius;
        int left = leftDiff < 0 ? 0 : leftDiff;
        int top = baseY - radius >= 0 ? baseY - radius : 0;
        int right = baseX + radius <= rightLeftX ? baseX + radius : (int) rightLeftX;
        int bottom = baseY + radius;

        arcBounds.set(left + getFinishedStrokeWidth() / 2f, top + getFinishedStrokeWidth() / 2f, right - getFinishedStrokeWidth() / 2f, bottom - getFinishedStrokeWidth() / 2f);

        // Set on every draw because initPaints replaces the paint; a null gradient leaves the
        // plain finished colour.
        finishedPaint.setShader(gradient);

        //drawing the full unfinished semicircle
        canvas.drawArc(arcBounds, getStartingDegree(), UNFINISHED_ANGLE, false, unfinishedPaint);

        //drawing the finished arc up to the progress angle
        canvas.drawArc(arcBounds, getStartingDegree(), getProgressAngle(), false, finishedPaint);

    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle made by onSaveInstanceState is read here; any other state goes to the
        // superclass. Paints are rebuilt after the colours and widths, and max is restored before
        // progress so the wrap uses it. Alpha and gradient are not in the Bundle and keep their
        // current values.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;

            finishedStrokeColor = bundle.getInt("finished_stroke_color");
            unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");

            finishedStrokeWidth = bundle.getFloat("finished_stroke_width");
            unfinishedStrokeWidth = bundle.getFloat("unfinished_stroke_width");

            initPaints();
            setMax(bundle.getInt("max"));
            setStartingDegree(bundle.getInt("starting_degree"));

            setProgress(bundle.getFloat("progress"));
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("saved_instance", superState);
        bundle.putInt("finished_stroke_color", getFinishedStrokeColor());
        bundle.putInt("unfinished_stroke_color", getUnfinishedStrokeColor());
        bundle.putInt("max", getMax());
        bundle.putInt("starting_degree", getStartingDegree());
        bundle.putFloat("progress", getProgress());
        bundle.putFloat("finished_stroke_width", getFinishedStrokeWidth());
        bundle.putFloat("unfinished_stroke_width", getUnfinishedStrokeWidth());
        return bundle;
    }

    /**
     * Sets only the finished arc's alpha, then redraws through the paint-rebuilding invalidate.
     */
    public void setAlpha(int alpha) {
        strokeAlpha = alpha;
        invalidate();
    }

    /**
     * The paired car header's battery gauge: both colours and the progress at once.
     */
    public void updateGauge(int finishedStrokeColor, int unfinishedStrokeColor, float progress) {
        // The unfinished colour is assigned directly because the two setters below both
        // invalidate, which rebuilds the paints with it.
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        setFinishedStrokeColor(finishedStrokeColor);
        setProgress(progress);
    }

	public void setFinishedStrokeColor(int finishedStrokeColor) {
		this.finishedStrokeColor = finishedStrokeColor;
		invalidate();
	}

	public void setGradientAnim(SweepGradient g) {
        gradient = g;
        invalidate();
    }

    /**
     * A max of zero or below is ignored and the previous max stays.
     */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    /**
     * Keep stops code shrinking from removing or renaming this setter, so it stays reachable by
     * its name.
     */
    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        // Example: with max 100, progress 130 becomes 30. Exactly 100 stays 100, and negative
        // values pass through unchanged.
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    public void setStartingDegree(int startingDegree) {
        this.startingDegree = startingDegree;
        invalidate();
    }
}
