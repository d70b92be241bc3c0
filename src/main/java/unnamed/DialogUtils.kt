/*
 * Builds and shows non-cancelable error dialogs. One kind uses a custom layout with a title, a
 * body and a close button. The other is a standard alert with an optional title. In both, the OK
 * button runs an optional onOk callback. The companion's factories are static for Java callers and
 * return the builder, so the caller must call show on it. isErrorSsl recognizes two certificate
 * failure messages by substring.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dacia.mydacia.one.fr.R
import kotlin.Function0 as ResultFunction0
import kotlin.Unit as UnitResult

class DialogUtils {

    /**
     * True only when errorMsg contains one of the two exact, case-sensitive phrases; a null
     * message gives null from contains, which is not true, so the result is false.
     */
    fun isErrorSsl(errorMsg: String?): Boolean =
        errorMsg?.contains("Certificate validation failed") == true ||
        errorMsg?.contains("Pin verification failed") == true

    /**
     * Builder.show creates a fresh dialog, and the overridden create records it, so the close
     * button dismisses the dialog actually on screen.
     */
    fun popupError(activity: Activity, title: String, message: String, onOk: ResultFunction0<UnitResult>? = null) {
        makeCustomDialog(activity, title, message, onOk)?.show()
    }

    /** A standard alert with an OK button that runs onOk; it closes only through that button. */
    fun popUpStandardError(activity: Activity, title: String?, message: String, onOk: ResultFunction0<UnitResult>? = null) {
        makeStandardDialog(activity, title, message, onOk).show()
    }

    companion object {

        /** The Java-style form of the makeDialogFullWidth extension (the dialog fragments call it so). */
        @JvmStatic
        fun makeDialogFullWidth(dialog: Dialog?) = dialog.makeDialogFullWidth()

        @JvmStatic
        fun makeCustomDialog(activity: Activity, title: String, message: String, onOk: ResultFunction0<UnitResult>? = null): AlertDialog.Builder {
            val inflater = activity.layoutInflater
            val dialogLayout = inflater.inflate(R.layout.popup_security_error, null)
            lateinit var dialog: AlertDialog
            val dialogBuilder = object : AlertDialog.Builder(activity) {
                // Keeps the dialog most recently created from this builder, which is the one shown.
                override fun create(): AlertDialog = super.create().also { dialog = it }
            }
                .setView(dialogLayout)
                .setCancelable(false)
            // This first create only initializes the lateinit dialog so the click listener has a
            // target; show calls create again and replaces it.
            dialog = dialogBuilder.create()
            val titleView = dialogLayout.findViewById<TextView>(R.id.title)
            val messageView = dialogLayout.findViewById<TextView>(R.id.body)
            val button = dialogLayout.findViewById<Button>(R.id.close)
            titleView.text = title
            messageView.text = message
            button.text = activity.getString(android.R.string.ok)
            // The lambda reads dialog at click time, so it sees the latest assignment made by
            // create.
            button.setOnClickListener {
                onCustomDialogOk(onOk, dialog, it)
            }
            return dialogBuilder
        }

        /**
         * onOk runs before dismiss, so the callback executes while the dialog is still showing.
         */
        private fun onCustomDialogOk(onOk: ResultFunction0<UnitResult>?, dialog: AlertDialog, view: View?) {
            onOk?.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun makeStandardDialog(activity: Activity, title: String?, message: String, onOk: ResultFunction0<UnitResult>? = null): AlertDialog.Builder {
            val dialogBuilder = AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
            // A null, empty or whitespace-only title leaves the alert without a title.
            if (title != null && !title.isBlank()) {
                dialogBuilder.setTitle(title)
            }
            dialogBuilder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int ->
                onStandardDialogOk(onOk, dialog, which)
            }
            return dialogBuilder
        }

        /**
         * The platform dismisses the alert after a positive-button click, so only the callback is
         * run here.
         */
        private fun onStandardDialogOk(onOk: ResultFunction0<UnitResult>?, dialog: DialogInterface?, which: Int) {
            onOk?.invoke()
        }
    }
}
