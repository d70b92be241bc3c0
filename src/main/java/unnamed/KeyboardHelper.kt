package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardHelper {

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Shows the keyboard for the field that has the focus. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun showKeyboard(context: Context) {
        inputMethodManager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /** Shows the keyboard for [view]. */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        inputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard from the window [view] is in. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        inputMethodManager(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the keyboard when it is hidden, hides it when it was shown without being asked for. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun toggleKeyboard(context: Context) {
        inputMethodManager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
