/*
 * Draws a single bitmap as an overlay graphic, scaled to cover the whole canvas.
 */
package com.pelderio.bradeza.textrecognizer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapGraphic extends GraphicOverlay.Graphic {
    public final Bitmap bitmap;

    public BitmapGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override // com.pelderio.bradeza.textrecognizer.GraphicOverlay.Graphic
    public final void draw(Canvas canvas) {
        // A null source rect takes the entire bitmap and a null paint uses defaults, so the image
        // is stretched to the canvas size without keeping its aspect ratio.
        canvas.drawBitmap(this.bitmap, (Rect) null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), (Paint) null);
    }
}
