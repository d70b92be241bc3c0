/*
 * Lets a component expose a rectangle describing its own bounds.
 */
package unnamed

import android.graphics.Rect

interface BoundsProvider {
    val bounds: Rect
}
