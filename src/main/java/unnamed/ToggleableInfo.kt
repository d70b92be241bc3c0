/*
 * Holder for a toggleable's state, role and source name, with a readable toString that quotes the
 * name.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

internal class ToggleableInfo(
    val state: ToggleableState,
    val role: Role,
    val sourceName: String,
) {
    override fun toString(): String {
        return "ToggleableInfo(state=$state, role=$role, sourceName='$sourceName')"
    }
}
