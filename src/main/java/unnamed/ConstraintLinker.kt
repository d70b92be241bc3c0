/*
 * Contract for linking to a target with a margin and a gone margin, both defaulting to 0.dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

interface ConstraintLinker {
    fun linkTo(other: ConstraintLayoutBaseScope.c, marginDp: Dp = 0.dp, goneMarginDp: Dp = 0.dp)
}
