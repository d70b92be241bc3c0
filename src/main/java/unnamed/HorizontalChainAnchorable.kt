/*
 * Vertical anchorable whose constraint reference is the horizontal-chain helper looked up from the
 * layout state by id. Anchors set through it therefore attach to the chain, not to a single
 * widget.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

internal class HorizontalChainAnchorable(
    tasks: MutableList<(State) -> Unit>,
    protected val id: Any,
    index: Int
) : BaseVerticalAnchorable(tasks, index) {

    override fun getConstraintReference(state: State): ConstraintReference {
        return state.helper(id, androidx.constraintlayout.core.state.State.Helper.HORIZONTAL_CHAIN)
    }
}
