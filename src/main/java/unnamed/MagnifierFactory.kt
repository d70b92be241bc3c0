/*
 * Creates a platform Magnifier for a view and wraps it so callers can show, refresh, size and
 * dismiss it. Zoom cannot be changed, as canUpdateZoom reports false.
 */
package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

internal object MagnifierFactory : androidx.compose.foundation.c {
    override val canUpdateZoom: Boolean
        get() = false

    /**
     * Only [view] is handed to the platform [Magnifier]; the other parameters are ignored.
     */
    override fun create(
        view: View,
        useTextDefault: Boolean,
        center: Offset,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: Density,
        zoom: Float
    ): MagnifierWrapper = MagnifierWrapper(Magnifier(view))

    open class MagnifierWrapper(val magnifier: Magnifier) : PlatformMagnifier {
        override fun dismiss(): Unit = magnifier.dismiss()

        // Reads the platform magnifier's current width and height on each access.
        override val size: IntSize
            get() = IntSize(magnifier.width, magnifier.height)

        // Only center positions the magnifier; magnifierCenter and zoom are ignored.
        override fun update(center: Offset, magnifierCenter: Offset, zoom: Float) {
            magnifier.show(center.x, center.y)
        }

        override fun updateContent() {
            magnifier.update()
        }
    }
}
