/*
 * Holds four vertical anchors built for one id. Constraints can then attach either to the
 * layout-direction-aware start and end edges or to the absolute left and right edges of the same
 * target.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstraintAnchors(internal val id: Any) {
    // Anchor indices: -2 start, 0 absolute left, -1 end, 1 absolute right
    val start: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, -2)
    val absoluteLeft: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, 0)
    val end: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, -1)
    val absoluteRight: ConstraintLayoutBaseScope.VerticalAnchor = ConstraintLayoutBaseScope.VerticalAnchor(id, 1)
}
