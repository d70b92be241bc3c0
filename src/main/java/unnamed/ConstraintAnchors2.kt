/*
 * Builds the set of anchors for one constraint layout reference id. The start, end and absolute
 * left and right sides are vertical anchors, top and bottom are horizontal anchors, and there is
 * one baseline anchor.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ConstraintAnchors2(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(id, -2)
    val absoluteLeft = ConstraintLayoutBaseScope.VerticalAnchor(id, 0)
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(id, 0)
    val end = ConstraintLayoutBaseScope.VerticalAnchor(id, -1)
    val absoluteRight = ConstraintLayoutBaseScope.VerticalAnchor(id, 1)
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(id, 1)
    val baseline = ConstraintLayoutBaseScope.BaselineAnchor(id)
}
