package unnamed

import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object DividerDefaults {
    /**
     * Default color of a divider.
     */
    val color: Color @Composable
        get() = DividerDefaults2.color.value

    /**
     * Default thickness of a divider.
     */
    val Thickness: Dp = DividerDefaults2.Thickness
}
