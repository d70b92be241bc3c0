/*
 * Draws one node of a vertical timeline: a marker drawable in the top-left of the content area,
 * with begin and end line drawables above and below it, centred on the marker. Sizes and drawables
 * come from XML attributes. layoutDrawables computes all bounds and runs from onMeasure,
 * onSizeChanged and the drawable setters, while onDraw only paints.
 */
package com.pelderio.myrui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dacia.mydacia.one.fr.R;

import unnamed.StyleableIds;
import androidx.core.content.ContextCompat;

public class TimeLineMarker extends View {
    //CHECKSTYLE:OFF
    public int markerSize = 24;

    /**
     * Defaults are in raw pixels and are used only when the matching attribute is absent.
     */
    public int lineWidth   = 2;

    public int lineSpacing = 0;
    //CHECKSTYLE:ON

    public Drawable marker;
    public Drawable beginLine;
    public Drawable endLine;

    public boolean beginVisible = true;
    public boolean endVisible   = true;

    public TimeLineMarker(Context context) {
        this(context, null);
    }

    public TimeLineMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final int styleable[] = StyleableIds.TimeLineMarker;

        // Index 5 gives markerSize, 2 gives lineWidth, 0 and 1 give the begin and end lines, 3
        // gives the marker and 4 gives lineSpacing.
        TypedArray p = getContext().obtainStyledAttributes(attrs, styleable);

        markerSize = p.getDimensionPixelSize(5, markerSize);
        lineWidth = p.getDimensionPixelSize(2, lineWidth);

        beginLine = p.getDrawable(0);
        endLine = p.getDrawable(1);
        marker = p.getDrawable(3);

        lineSpacing = p.getDimensionPixelSize(4, 0);

        if (marker == null) {
            // Without a marker attribute, the bundled timeline marker drawable is used.
            marker = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_timeline_marker);
        }

        p.recycle();
    }

    public final void layoutDrawables() {
        Rect markerBounds;

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int width = getWidth();
        final int height = getHeight();

        final int actualWidth = width - paddingLeft - paddingRight;
        final int actualHeight = height - paddingTop - paddingBottom;

        if (marker != null) {
            // The marker square is capped by the content size. With markerSize 24 and a 16 px
            // drawable the offset is 4, giving bounds from paddingLeft + 4 to paddingLeft + 20,
            // and the same vertically.
            int size = Math.min(markerSize, Math.min(actualWidth, actualHeight));
            int xPadding = (size - marker.getIntrinsicWidth()) / 2;
            int yPadding = (size - marker.getIntrinsicHeight()) / 2;
            marker.setBounds(paddingLeft + xPadding, paddingTop + yPadding, paddingLeft + size - xPadding, paddingTop + size - yPadding);

            markerBounds = marker.getBounds();
        } else {
            // Without a marker, the lines are placed around the whole content area.
            markerBounds = new Rect(paddingLeft, paddingTop, actualWidth + paddingLeft, actualHeight + paddingTop);
        }

        // Centres the line on the marker: a centre x of 12 and lineWidth 2 give an offset of 11,
        // so the line covers x 11 to 13.
        int lineXOffset = markerBounds.centerX() - (lineWidth >> 1);

        if (beginLine != null) {
            // The begin line runs from the view's top edge, ignoring top padding, down to
            // lineSpacing above the marker. The end line likewise reaches the bottom edge.
            beginLine.setBounds(lineXOffset, 0, lineXOffset + lineWidth, markerBounds.top - lineSpacing);
        }

        if (endLine != null) {
            endLine.setBounds(lineXOffset, markerBounds.bottom + lineSpacing, lineXOffset + lineWidth, height);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Lines are drawn before the marker so that the marker paints over them.
        if (beginLine != null && beginVisible) {
            beginLine.draw(canvas);
        }

        if (endLine != null && endVisible) {
            endLine.draw(canvas);
        }

        if (marker != null) {
            marker.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        int minWidth = paddingLeft + paddingRight;
        int minHeight = paddingTop + paddingBottom;

        if (marker != null) {
            minWidth += markerSize;
            minHeight += markerSize;
        }

        // The view asks for at least padding plus markerSize in each direction;
        // resolveSizeAndState then fits that to the parent's constraint.
        minWidth = Math.max(minWidth, getMeasuredWidth());
        minHeight = Math.max(minHeight, getMeasuredHeight());

        setMeasuredDimension(View.resolveSizeAndState(minWidth, widthMeasureSpec, 0),
                             View.resolveSizeAndState(minHeight, heightMeasureSpec, 0));

        // getWidth and getHeight still hold the last laid-out size here. onSizeChanged lays the
        // drawables out again once the new size is set.
        layoutDrawables();
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        layoutDrawables();
    }

    public void setBeginLine(Drawable line) {
        beginLine = line;

        layoutDrawables();
    }

    public void setBeginLineVisibility(boolean visible) {
        // Visibility changes only the drawing, so bounds are kept and only a redraw is requested.
        beginVisible = visible;

        this.invalidate();
    }

    public void setEndLine(Drawable line) {
        endLine = line;

        layoutDrawables();
    }

    public void setEndLineVisibility(boolean visible) {
        endVisible = visible;

        this.invalidate();
    }

    public void setMarker(Drawable newMarker) {
        marker = newMarker;

        layoutDrawables();
    }
}
