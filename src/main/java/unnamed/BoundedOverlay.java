/*
 * Extends Content with a bounds call taking a rect and matrix, and a canvas draw call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface BoundedOverlay extends Content {
    void transformBounds(RectF rectF, Matrix matrix, boolean enabled);

    void drawOverlay(Canvas canvas, Matrix matrix, int value);
}
