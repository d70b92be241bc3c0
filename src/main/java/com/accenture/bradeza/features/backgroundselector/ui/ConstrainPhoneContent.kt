/*
 * Places an element in the area between phoneImage's bottom and the parent's bottom, inset by
 * Spacing.INLINE_SM on all four sides.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintAnchors2
import unnamed.Spacing

// Extracted constraint lambda
internal class ConstrainPhoneContent(
    private val phoneImage: ConstraintAnchors2
) : (ConstrainScope) -> Unit {
    override fun invoke(receiver: ConstrainScope) {
        receiver.top.linkTo(phoneImage.bottom, Spacing.INLINE_SM)
        receiver.bottom.linkTo(receiver.parent.bottom, Spacing.INLINE_SM)
        receiver.end.linkTo(receiver.parent.end, Spacing.INLINE_SM)
        receiver.start.linkTo(receiver.parent.start, Spacing.INLINE_SM)
        // Both dimensions use fillToConstraints, so the size comes only from the links above; if
        // phoneImage grows taller, this element gets shorter.
        receiver.width = Dimension.fillToConstraints
        receiver.height = Dimension.fillToConstraints
    }
}
