package unnamed

import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BadgeDefaults {
    /**
     * Default container color of a badge, taken from the badge color token.
     */
    val containerColor: Color
        /**
         * Composable getter, so this can only be read inside a composition.
         */
        @Composable
        get() = BadgeColorTokens.color.value
}
