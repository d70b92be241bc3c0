/*
 * Writes the received index into the shared holder, which recomposes any composable that reads its
 * value.
 */
package com.accenture.bradeza.features.backgroundselector.ui

import androidx.compose.runtime.MutableState as ValueHolder

// Extracted lambda
internal class SetSelectedCardIndex(
    private val selectedCardIndex: ValueHolder<Int>
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        selectedCardIndex.value = index
    }
}
