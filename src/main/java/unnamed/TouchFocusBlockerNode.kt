/*
 * Modifier node that makes its element unfocusable while the input mode is touch and focusable in
 * every other input mode.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalInputModeManager

class TouchFocusBlockerNode : Modifier.Node(), CompositionLocalConsumerModifierNode,
    FocusPropertiesModifierNode {

    /**
     * Read anew on each access, so every focus query sees the current mode.
     */
    private val inputModeManager: InputModeManager get() = currentValueOf(LocalInputModeManager)

    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = inputModeManager.inputMode != InputMode.Touch
    }

    /**
     * False stops Compose from invalidating this node automatically on update.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
