/*
 * Groups three Shape2 values: small and medium default to RoundedCornerShape(4.dp), and large
 * defaults to 0.dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

data class Shapes2(
    val small: Shape2 = RoundedCornerShape(4.dp),
    val medium: Shape2 = RoundedCornerShape(4.dp),
    val large: Shape2 = RoundedCornerShape(0.dp)
    )
