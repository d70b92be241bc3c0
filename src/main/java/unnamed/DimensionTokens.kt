package unnamed

import androidx.compose.ui.unit.dp

// Keeps track of all the dimensions
object DimensionTokens {
    val EXTRA_SMALL = 1.dp
    val SMALL = 2.dp
    val MEDIUM = 5.dp
    val LARGE = 6.dp
    val EXTRA_LARGE = 10.dp
    val EXTRA_EXTRA_LARGE = 20.dp
    /**
     * Kept far above every other token, beyond typical component sizes.
     */
    val ROUNDED = 999.dp
}
