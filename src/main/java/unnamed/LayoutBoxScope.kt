package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Receiver scope with box layout modifiers.
 */
interface BoxScope {
    /**
     * Aligns the element with the given [alignment].
     */
    fun Modifier.align(alignment: Alignment): Modifier

    /**
     * Sizes the element to match the size of its parent.
     */
    fun Modifier.matchParentSize(): Modifier
}
