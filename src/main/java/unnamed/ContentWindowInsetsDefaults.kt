package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/** Contains the default values used by [Scaffold]. */
object ContentWindowInsetsDefaults {

    /**
     * The default window insets for the content of [Scaffold]: the system bars
     * insets for visual components.
     */
    val contentWindowInsets: WindowInsets
        /**
         * Composable getter, so it can only be read during composition.
         */
        @Composable get() = WindowInsets.Companion.systemBarsForVisualComponents
}
