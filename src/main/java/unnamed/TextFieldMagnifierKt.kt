/*
 * Picks the magnifier behaviour for a text field. Where the platform magnifier is available, it
 * builds TextFieldMagnifierNodeImpl28 from the transformed text state, selection state, layout
 * state and enabled flag. Otherwise it returns a node with nothing inside it. Callers get a
 * MagnifierNode either way and can update it without checking platform support themselves.
 */
package unnamed

import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

/**
 * Falls back to a node that does nothing when the platform magnifier is not supported.
 */
internal fun textFieldMagnifierNode(
    transformedState: TransformedTextFieldState,
    selectionState: TextFieldSelectionState,
    layoutState: TextLayoutState,
    isEnabled: Boolean
): MagnifierNode =
    when {
        // The check runs once, when the node is created. The returned node keeps whichever branch
        // was chosen.
        isPlatformMagnifierSupported() ->
            TextFieldMagnifierNodeImpl28(
                transformedState,
                selectionState,
                layoutState,
                isEnabled
            )
        else ->
            object : MagnifierNode {
                // Every argument is ignored, so repeated updates on an unsupported platform change
                // nothing and show nothing.
                override fun update(
                    transformedState: TransformedTextFieldState,
                    selectionState: TextFieldSelectionState,
                    layoutState: TextLayoutState,
                    isEnabled: Boolean
                ) {}
            }
    }
