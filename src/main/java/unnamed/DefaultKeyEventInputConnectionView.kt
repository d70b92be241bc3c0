/*
 * Sends each key event through the input method manager's dispatchKeyEventFromInputMethod,
 * targeting the wrapped view.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

internal open class DefaultKeyEventInputConnectionView(view: View) : KeyEventInputConnectionView(view) {
    override fun sendKeyEvent(event: KeyEvent) {
        requireImm().dispatchKeyEventFromInputMethod(view, event)
    }
}
