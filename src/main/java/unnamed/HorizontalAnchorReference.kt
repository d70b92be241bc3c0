/*
 * Ties a horizontal constraint-layout anchor to the element with the given id; when the queued
 * tasks run, its constraint reference is found in State by that id.
 */
package unnamed

import androidx.constraintlayout.compose.BaseHorizontalAnchorable
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.ConstraintReference

class HorizontalAnchorReference internal constructor(
    val id: Any,
    index: Int,
    tasks: MutableList<(State) -> Unit>
) : BaseHorizontalAnchorable(tasks, index) {
    override fun getConstraintReference(state: State): ConstraintReference {
        return state.constraints(id)
    }
}
