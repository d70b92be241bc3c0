package unnamed

import androidx.compose.ui.layout.LayoutIdParentData
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit as UnitResult

/**
 * A [LayoutIdParentData] holding a child's constraint reference and the block that constrains it.
 * The layout id is the id of the reference.
 */
class ConstrainedRefParentData(
    val ref: ConstraintAnchors,
    val constrain: UnaryFunction<ConstrainScope, UnitResult>
) : LayoutIdParentData {
    /**
     * Two instances built on the same ref share a layout id.
     */
    override val layoutId: Any = ref.id

    /**
     * Equality and hashCode use the same two fields, ref.id and constrain, so they stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is ConstrainedRefParentData && ref.id == other.ref.id && constrain == other.constrain
    }

    override fun hashCode(): Int {
        return ref.id.hashCode() * 31 + constrain.hashCode()
    }
}
