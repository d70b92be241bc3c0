package unnamed

import android.app.Dialog
import android.view.Gravity

/**
 * Lets the dialog's window fill the screen's width (FullGarageWarningFragment,
 * OffPeakDialogFragment), as the dialogs that keep a private copy of it do. No window: nothing.
 */
fun Dialog?.makeDialogFullWidth() {
    this?.window?.attributes?.gravity = Gravity.FILL_HORIZONTAL
}
