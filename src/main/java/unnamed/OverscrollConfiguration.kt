/*
 * Holds the glow colour and draw padding for overscroll drawing, defaulting to a fixed ARGB colour
 * and an empty PaddingValues. equals, hashCode and toString are written by hand over both
 * properties, so two instances with equal values compare equal and hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration(val glowColor: Color = Color(0xFF666666), val drawPadding: PaddingValues = PaddingValues()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
