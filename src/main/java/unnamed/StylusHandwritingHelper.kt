package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

object StylusHandwritingHelper {
    /**
     * Starts stylus handwriting for the given [view].
     */
    fun startStylusHandwriting(inputMethodManager: InputMethodManager, view: View) {
        // InputMethodManager.startStylusHandwriting needs API level 33 or higher.
        inputMethodManager.startStylusHandwriting(view)
    }
}
