package unnamed

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Asks for the hour and minute at which the car's climate control should start; the listener gets
 * the chosen time, or a cancel.
 */
class FragmentTarget : DialogFragment() {

    private var listener: ResultCallback4? = null

    fun setListener(listener: ResultCallback4) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        return TimePickerDialog(
            requireContext(),
            { _, hour, minute -> listener?.onSuccess(hour, minute) },
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(requireContext())
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentTarget = FragmentTarget()
    }
}
