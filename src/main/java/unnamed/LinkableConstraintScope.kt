package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * Implementers link to an anchor; both margins default to zero dp when omitted.
 */
interface LinkableConstraintScope {
    /**
     * Creates a constraint to another layout element.
     *
     * @param anchor The anchor to be linked to.
     * @param margin The margin offset.
     * @param goneMargin The margin offset used only when a layout element
     * linked is gone.
     */
    fun linkTo(anchor: ConstraintLayoutBaseScope.b, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)
}
