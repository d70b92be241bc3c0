/*
 * Contract for a pointer-input Compose node whose click, long-click and double-click handlers,
 * labels, interaction inputs, enabled state and role can be replaced through one update call.
 */
package unnamed

import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.semantics.Role

internal interface SelectableModifierNode : PointerInputModifierNode {
    fun update(
        onClick: () -> Unit,
        onLongClickLabel: String?,
        onLongClick: (() -> Unit)?,
        onDoubleClick: (() -> Unit)?,
        interactionSource: ml7?,
        indicationNodeFactory: e46?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?
    )
}
