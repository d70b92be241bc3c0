package unnamed

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

/**
 * Dismisses an in-app message on the back key: a released back key goes to the listener (true);
 * any other key is left to the view (null).
 */
class DismissHandler(private val viewGroup: ViewGroup, private val listener: View.OnClickListener?) {
    fun dispatchKeyEvent(event: KeyEvent?): Boolean? {
        if (event == null || event.keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
            return null
        }
        listener?.onClick(viewGroup) ?: return false
        return true
    }
}
