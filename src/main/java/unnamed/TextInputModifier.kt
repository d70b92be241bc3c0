package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Only transformInput must be implemented; keyboardOptions and applySemantics have do-nothing
 * defaults.
 */
internal interface TextInputModifier {
    fun transformInput(transformation: TextInputBuffer)

    /**
     * Keyboard options requested by this modifier; null unless overridden.
     */
    val keyboardOptions: KeyboardOptions?
        get() = null

    /**
     * Optionally modify the receiver to match the semantics of the modifier.
     * Does nothing if this isn't overridden.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {}
}
