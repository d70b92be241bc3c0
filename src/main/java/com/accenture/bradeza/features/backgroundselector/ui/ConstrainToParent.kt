/*
 * Spans an element across the parent's full width, with its top Spacing.INLINE_SM below the
 * parent's top and its height set by its content.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import unnamed.Spacing

// Extracted constraint lambda
internal object ConstrainToParent : (ConstrainScope) -> Unit {
    /**
     * No bottom link is set, so only the top link fixes the vertical position.
     */
    override fun invoke(receiver: ConstrainScope) {
        receiver.start.linkTo(receiver.parent.start)
        receiver.end.linkTo(receiver.parent.end)
        receiver.top.linkTo(receiver.parent.top, Spacing.INLINE_SM)
        receiver.width = Dimension.matchParent
        receiver.height = Dimension.wrapContent
    }

}
