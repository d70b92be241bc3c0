/*
 * Extends the Compose clickable node so that it also reports a toggleable state in semantics. The
 * state starts from the constructor's initial value and is written into semantics by
 * applyAdditionalSemantics. It changes only through update, which refreshes semantics when the
 * state differs and then passes the other parameters to the base update without a click label.
 */
package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setToggleableState
import androidx.compose.ui.state.ToggleableState

class ToggleableClickableNode(
    initialValue: ToggleableState,
    interactionSource: MutableInteractionSource?,
    indication: IndicationNodeFactory?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource = interactionSource,
    indicationNodeFactory = indication,
    enabled = enabled,
    onClickLabel = null,
    role = role,
    onClick = onClick
) {

    /**
     * Other code can read this but only update can set it, so a change always goes through the
     * semantics refresh.
     */
    var toggleableState: ToggleableState = initialValue
        private set

    override fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {
        receiver.setToggleableState(toggleableState)
    }

    fun update(
        toggleableState: ToggleableState,
        interactionSource: MutableInteractionSource?,
        indication: IndicationNodeFactory?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) {
        if (this.toggleableState != toggleableState) {
            this.toggleableState = toggleableState
            // Semantics carry the toggle state, so they must be refreshed when it changes
            invalidateSemantics()
        }
        // Runs on every call, even when the state is unchanged; the click label stays null, as in
        // the constructor.
        super.update(interactionSource, indication, enabled, null, role, onClick)
    }
}
