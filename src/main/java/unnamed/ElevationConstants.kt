/*
 * Holds a shared Compose elevation value of 2 dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

object ElevationConstants {
    val ELEVATION_2 = 2.dp
}
