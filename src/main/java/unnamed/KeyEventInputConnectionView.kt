/*
 * Sends key events through one BaseInputConnection on the base class's view, created on first use
 * and reused afterwards.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection

open class KeyEventInputConnectionView(view: View?) : InputViewBase(view) {

    private var inputConnection: BaseInputConnection? = null

    override fun sendKeyEvent(event: KeyEvent?) {
        inputConnection = inputConnection ?: BaseInputConnection(view, false)
        inputConnection!!.sendKeyEvent(event)
    }
}
