/*
 * Sets an element's width between phoneImage's horizontal edges, inset by Spacing.INLINE_XL on
 * each side, with its bottom tied near phoneImage's bottom.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintAnchors2
import unnamed.Spacing

// Extracted constraint lambda
internal class ConstrainBottomAbovePhone(
    private val phoneImage: ConstraintAnchors2
) : (ConstrainScope) -> Unit {
    override fun invoke(receiver: ConstrainScope) {
        // A negative margin reverses the usual inset, so the bottom edge sits Spacing.INLINE_XS
        // past phoneImage's bottom instead of inside it.
        receiver.bottom.linkTo(phoneImage.bottom, -Spacing.INLINE_XS)
        receiver.start.linkTo(phoneImage.start, Spacing.INLINE_XL)
        receiver.end.linkTo(phoneImage.end, Spacing.INLINE_XL)
        receiver.width = Dimension.fillToConstraints
    }
}
