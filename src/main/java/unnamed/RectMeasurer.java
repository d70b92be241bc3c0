/*
 * Measures a float value from a rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {

    float measure(RectF area);
}
