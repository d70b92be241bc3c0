/*
 * Shows a two-button confirmation whose texts come from the wording map by key, and reports the
 * choice to the context it is attached to. onAttach injects and resolves the listener before the
 * view is built, so onCreateView can read wording and the click handlers can call back.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection

/**
 * Asks, on leaving the charge schedule with unsaved edits, whether to save them first. The host
 * must implement UnsavedDialogListener: save calls onDialogSave, leave calls onDialogQuit.
 */
class UnsavedScheduleDialogFragment : DialogFragment() {

    lateinit var wording: Map<String, String>

    private var listener: UnsavedDialogListener? = null

    interface UnsavedDialogListener {
        fun onDialogQuit()
        fun onDialogSave()
    }

    companion object {
        @JvmStatic
        fun newInstance(): UnsavedScheduleDialogFragment = UnsavedScheduleDialogFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is set by the time any view code reads
        // it; if it is unset, the lateinit access throws.
        AndroidSupportInjection.inject(this)
        listener = context as? UnsavedDialogListener
            ?: throw IllegalArgumentException("$context must implement UnsavedDialogListener")
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UnsavedDialogBinding.inflate(inflater, container)
        with(binding) {
            titleText.text = wording.getOrKey("charge_mode_pop_in_quit_page_title")
            descriptionText.text = wording.getOrKey("charge_schedule_popup_body")
            saveButton.text = wording.getOrKey("generic_save_cta")
            leaveWithoutSavingButton.text = wording.getOrKey("generic_quick_without_saving_cta")
            // Each button dismisses first and then calls back, so the host reacts after the dialog
            // has been asked to close.
            saveButton.setOnClickListener {
                dismiss()
                listener?.onDialogSave()
            }
            leaveWithoutSavingButton.setOnClickListener {
                dismiss()
                listener?.onDialogQuit()
            }
        }
        return binding.root
    }
}
