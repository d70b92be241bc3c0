/*
 * Describes a bottom-sheet action button, which by default is hidden, enabled, with empty text and
 * destination, and of the remote-order type.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.pelderio.myrui.composable.BottomSheetActionType

data class BottomSheetActionButton(
    val buttonText: String = "",
    val isVisible: Boolean = false,
    val isEnabled: Boolean = true,
    val carInRange: MutableState<Boolean> = mutableStateOf(false),
    val hasBluetooth: MutableState<Boolean> = mutableStateOf(false),
    val actionType: BottomSheetActionType = BottomSheetActionType.REMOTE_ORDER,
    val destination: String = ""
)
