/*
 * Holds an enabled border colour, a disabled border colour and one width, and turns them into a
 * Compose border stroke for the chip's current enabled state. Value-based equals and hashCode make
 * two instances with the same three values compare equal.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Deprecated(
    message = "Maintained for binary compatibility. Use the chipBorder functions instead",
    level = DeprecationLevel.WARNING
)
class ChipBorder internal constructor(
    private val enabledBorderColor: Color,
    private val disabledBorderColor: Color,
    private val borderWidth: Dp
) {
    /**
     * Creates the [BorderStroke] of this [ChipBorder] for the given [enabled] state.
     */
    @Composable
    internal fun borderStroke(enabled: Boolean): State<BorderStroke?> {
        // When enabled is false the disabled colour is used, so a disabled chip keeps the same
        // stroke width and changes only its colour.
        val borderColor = if (enabled) enabledBorderColor else disabledBorderColor
        // rememberUpdatedState keeps one State object across recompositions and sets its value to
        // the newest stroke each time this runs.
        return rememberUpdatedState(BorderStroke(borderWidth, borderColor))
    }

    /**
     * Compares all three constructor values, so instances built separately with equal colours and
     * width are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipBorder) return false

        if (enabledBorderColor != other.enabledBorderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false
        if (borderWidth != other.borderWidth) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual 31 multiplier, so equal
     * instances give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = enabledBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        return result
    }
}
