/*
 * Fixed styling tokens pairing the OutlineVariant color role with a 1 dp thickness.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object mr3 {
    val color: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant

    val thickness: Dp = 1.0.dp
}
