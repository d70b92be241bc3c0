/*
 * Converts a text size into pixels for a given density.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

interface PxConverter {
    fun toPx(sourceSize: TextUnit, density: Density): Float
}
