/*
 * Provides three fixed spacing values of 1, 2 and 3 dp for Compose layouts.
 */
package unnamed

import androidx.compose.ui.unit.dp

object SpacingSizes {
    val SMALL = 1.dp
    val MEDIUM = 2.dp
    val LARGE = 3.dp
}
