package unnamed

import android.app.Activity

/**
 * Shows a SnackbarMessage over an activity's window (LoginActivity), with the app's SnackBarHelper.
 */
class SnackbarListener(private val activity: Activity, private val snackBarHelper: SnackBarHelper) {

    class Factory(private val snackBarHelper: SnackBarHelper) {
        fun create(activity: Activity) = SnackbarListener(activity, snackBarHelper)
    }

    fun show(message: SnackbarMessage) {
        snackBarHelper.success(activity.window.decorView.rootView, message.text)
    }
}

/** A message for SnackbarListener; a success message is the only kind its callers show. */
class SnackbarMessage private constructor(val text: String) {
    companion object {
        fun success(text: String) = SnackbarMessage(text)
    }
}
