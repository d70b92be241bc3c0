/*
 * A view that draws a list of Graphic objects and records the preview image size that
 * CameraSourcePreview sets. Writers and onDraw touch the graphics list and the image dimensions
 * only while holding lock. clear() then schedules a redraw with postInvalidate.
 */
package com.pelderio.bradeza.textrecognizer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class GraphicOverlay extends View {
    public int imageHeight;
    public int imageWidth;
    public final Object lock = new Object();
    /**
     * Holds Graphic instances, drawn in insertion order.
     */
    public final ArrayList graphics = new ArrayList();

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this.lock) {
            if (this.imageWidth != 0 && this.imageHeight != 0) {
                getWidth();
                getHeight();
            }
            // Each graphic draws onto the same canvas, so later entries paint over earlier ones.
            Iterator it = this.graphics.iterator();
            while (it.hasNext()) {
                ((Graphic) it.next()).draw(canvas);
            }
        }
    }

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void clear() {
        synchronized (this.lock) {
            this.graphics.clear();
        }
        // postInvalidate is called outside the lock, and the redraw runs later on the UI thread.
        postInvalidate();
    }

    public abstract static class Graphic {
        public Graphic(GraphicOverlay overlay) {
        }

        public abstract void draw(Canvas canvas);
    }
}
