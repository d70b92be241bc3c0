/*
 * Holds shared Compose Key values for keyboard shortcuts, each wrapping one Android key code,
 * covering letters, arrows, paging, editing and clipboard keys.
 */
package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.NativeKeyEvent

/**
 * This object regroups the [Key]s used for keyboard shortcuts.
 */
internal object x77 {
    val A = Key(NativeKeyEvent.KEYCODE_A)
    val C = Key(NativeKeyEvent.KEYCODE_C)
    val H = Key(NativeKeyEvent.KEYCODE_H)
    val V = Key(NativeKeyEvent.KEYCODE_V)
    val Y = Key(NativeKeyEvent.KEYCODE_Y)
    val X = Key(NativeKeyEvent.KEYCODE_X)
    val Z = Key(NativeKeyEvent.KEYCODE_Z)
    val Backslash = Key(NativeKeyEvent.KEYCODE_BACKSLASH)
    /**
     * Arrow keys use the DPAD codes, which Android also reports for hardware keyboard arrows.
     */
    val DirectionLeft = Key(NativeKeyEvent.KEYCODE_DPAD_LEFT)
    val DirectionRight = Key(NativeKeyEvent.KEYCODE_DPAD_RIGHT)
    val DirectionUp = Key(NativeKeyEvent.KEYCODE_DPAD_UP)
    val DirectionDown = Key(NativeKeyEvent.KEYCODE_DPAD_DOWN)
    val PageUp = Key(NativeKeyEvent.KEYCODE_PAGE_UP)
    val PageDown = Key(NativeKeyEvent.KEYCODE_PAGE_DOWN)
    val MoveHome = Key(NativeKeyEvent.KEYCODE_MOVE_HOME)
    val MoveEnd = Key(NativeKeyEvent.KEYCODE_MOVE_END)
    val Insert = Key(NativeKeyEvent.KEYCODE_INSERT)
    val Enter = Key(NativeKeyEvent.KEYCODE_ENTER)
    /**
     * KEYCODE_DEL deletes backward, so it becomes Backspace, while forward delete has its own
     * code.
     */
    val Backspace = Key(NativeKeyEvent.KEYCODE_DEL)
    val Delete = Key(NativeKeyEvent.KEYCODE_FORWARD_DEL)
    /**
     * These are dedicated clipboard key codes, separate from the letters C, V and X used with
     * Ctrl.
     */
    val Paste = Key(NativeKeyEvent.KEYCODE_PASTE)
    val Cut = Key(NativeKeyEvent.KEYCODE_CUT)
    val Copy = Key(NativeKeyEvent.KEYCODE_COPY)
    val Tab = Key(NativeKeyEvent.KEYCODE_TAB)
}
