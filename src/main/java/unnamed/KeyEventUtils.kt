package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode

/**
 * Creates the [TextFieldKeyEventHandler] used on this platform.
 */
public fun createTextFieldKeyEventHandler(): TextFieldKeyEventHandler = PlatformTextFieldKeyEventHandler()

/**
 * Checks whether the key event is passed from soft keyboard.
 */
internal fun KeyEvent.isFromSoftKeyboard(): Boolean {
    // Masks the native flags so only the soft-keyboard bit decides the result. Any other flags set
    // alongside it do not affect the outcome.
    return (this.nativeKeyEvent.flags and android.view.KeyEvent.FLAG_SOFT_KEYBOARD) ==
        android.view.KeyEvent.FLAG_SOFT_KEYBOARD
}

/**
 * Checks whether the key of this event has the given native key code.
 */
private fun KeyEvent.isKeyCode(keyCode: Int) =
    this.key.nativeKeyCode == keyCode
