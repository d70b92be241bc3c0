/*
 * Pins an element to the start, end and bottom edges of phoneImage, with its top placed
 * Spacing.INLINE_LG below phoneImage's top.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstraintAnchors2
import unnamed.Spacing

// Extracted constraint lambda
internal class ConstrainBackgroundImage(
    private val phoneImage: ConstraintAnchors2
) : (ConstrainScope) -> Unit {
    override fun invoke(receiver: ConstrainScope) {
        receiver.start.linkTo(phoneImage.start)
        receiver.end.linkTo(phoneImage.end)
        receiver.top.linkTo(phoneImage.top, Spacing.INLINE_LG)
        receiver.bottom.linkTo(phoneImage.bottom)
        // With fillToConstraints, the height spans the gap between the linked top and bottom
        // rather than following the content's own height.
        receiver.height = Dimension.fillToConstraints
    }
}
