/*
 * Shows a non-cancelable, frameless dialog whose icon, texts and buttons come from a
 * CustomDialogUiModel in the arguments, and reports button presses to a DialogListener. show
 * builds the fragment with newInstance, which stores the model in the arguments bundle and the
 * listener in a field, then shows it at once. onViewCreated binds the model to the view and wires
 * both buttons.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialog.CustomDialogUiModel

class ListenerDialogFragment : DialogFragment() {

    /**
     * onCancel has an empty default, so implementers need only provide onConfirm.
     */
    interface DialogListener {
        fun onConfirm()
        fun onCancel() {}
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding may only be used between the two,
     * or the !! throws.
     */
    private var _binding: FragmentCustomDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment recreated by the system
     * has no listener and button presses skip the callback.
     */
    private lateinit var listener: DialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside taps do not dismiss the dialog; only the buttons do.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().getParcelable<CustomDialogUiModel>(DIALOG_UI_MODEL)?.let {
            binding.run {
                vDialogIcon.setImageResource(requireContext().getResIdFromAttribute(it.iconRes))
                vDialogTitle.text = it.title
                vDialogContent.text = it.subtitle
                val confirm = it.actionConfirm
                vDialogActionConfirm.run {
                    text = confirm
                    setOnClickListener {
                        if (::listener.isInitialized) listener.onConfirm()
                        dismiss()
                    }
                }
                val cancel = it.actionCancel
                vDialogActionCancel.run {
                    // A null or blank cancel label hides the cancel button, leaving the confirm
                    // action alone.
                    if (cancel.isNullOrBlank()) {
                        isGone = true
                    } else {
                        isGone = false
                        text = it.actionCancel
                        setOnClickListener {
                            if (::listener.isInitialized) listener.onCancel()
                            // Unlike confirm's dismiss, dismissAllowingStateLoss does not throw if
                            // the fragment's state has already been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        } ?: run {
            // no dialog model in the arguments: nothing is bound
            toString()
        }
    }

    companion object {

        private const val DIALOG_UI_MODEL = "DIALOG_UI_MODEL"
        private const val CUSTOM_DIALOG_TAG = "custom_dialog_tag"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            uiModel: CustomDialogUiModel,
            callback: DialogListener
        ) {
            val dialog = newInstance(uiModel, callback)
            with(dialog) {
                try {
                    // showNow commits at once and throws IllegalStateException when the manager
                    // has already saved its state, for example after onSaveInstanceState.
                    showNow(fragmentManager, CUSTOM_DIALOG_TAG)
                } catch (ex: IllegalStateException) {
                    // ignored: the dialog is then not shown
                }
            }
        }

        private fun newInstance(dialogUiModel: CustomDialogUiModel, listener: DialogListener): ListenerDialogFragment {
            return ListenerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_UI_MODEL, dialogUiModel)
                }
                this.listener = listener
            }
        }
    }
}
