/*
 * Contract for linking to a constraint anchor, with margin and goneMargin defaulting to 0.dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

interface xx {
  fun linkTo(
    anchor: ConstraintLayoutBaseScope.a_2,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp
  )
}
