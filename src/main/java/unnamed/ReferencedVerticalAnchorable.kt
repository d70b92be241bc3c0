/*
 * Acts as a ConstraintLayout Compose vertical anchor that obtains its constraint reference from
 * the passed state by its stored id.
 */
package unnamed

import androidx.constraintlayout.compose.BaseVerticalAnchorable
import androidx.constraintlayout.core.state.ConstraintReference

class ReferencedVerticalAnchorable constructor(
    val id: Any,
    index: Int,
    tasks: MutableList<Function1<State2, UnitResult>>
) : BaseVerticalAnchorable(tasks, index) {

    override fun getConstraintReference(state: State2): ConstraintReference {
        return state.constraints(id)
    }
}
