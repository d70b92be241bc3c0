package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dacia.mydacia.one.fr.R

/**
 * Builds a yes/no dialog over a layout that holds dialog_title, dialog_yes and dialog_no (such as
 * dialog_register_parking_note), and shows it with its two listeners.
 */
class DialogBuilder {

    fun buildDialog(
        context: Context,
        @LayoutRes layoutId: Int,
        title: String?,
        yesText: String?,
        noText: String?,
        cancelable: Boolean
    ): Dialog? {
        val dialog = Dialog(context)
        dialog.setContentView(layoutId)
        dialog.setCancelable(cancelable)
        dialog.findViewById<TextView>(R.id.dialog_title)?.text = title
        dialog.findViewById<TextView>(R.id.dialog_yes)?.text = yesText
        dialog.findViewById<TextView>(R.id.dialog_no)?.text = noText
        return dialog
    }

    /** Shows the dialog; focusView takes the focus, message (when given) replaces the title. */
    fun setYesNoDialog(
        dialog: Dialog,
        focusView: View?,
        message: String?,
        yesListener: View.OnClickListener,
        noListener: View.OnClickListener
    ) {
        message?.let { dialog.findViewById<TextView>(R.id.dialog_title)?.text = it }
        dialog.findViewById<View>(R.id.dialog_yes)?.setOnClickListener(yesListener)
        dialog.findViewById<View>(R.id.dialog_no)?.setOnClickListener(noListener)
        focusView?.requestFocus()
        dialog.show()
    }
}
