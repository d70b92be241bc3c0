/*
 * Assigns the given measurer to the designInfoProvider property of the semantics receiver it is
 * called with and changes nothing else.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import unnamed.designInfoProvider

class ConstraintLayoutSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            designInfoProvider = measurer
        }
    }
}
