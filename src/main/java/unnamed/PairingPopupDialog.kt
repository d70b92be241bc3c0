/*
 * Shows a frameless, rounded confirmation dialog and reports the user's choice to a listener. The
 * icon, title, text and button labels come from a parcelable UI model stored in the fragment
 * arguments. Callers go through show, which uses newInstance to set the arguments and the listener
 * and then commits the dialog synchronously. The view binding exists only between onCreateView and
 * onDestroyView. Each button calls the listener first, if one is set, and then dismisses the
 * dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialogs.CustomDialogUiModel

open class PairingPopupDialog : DialogFragment() {

    interface Listener {
        /**
         * Called when the confirm button is clicked.
         */
        fun onConfirm()

        /**
         * Called when the cancel button is clicked.
         */
        fun onCancel()
    }

    private var _binding: FragmentCustomDialogBinding? = null
    /**
     * Assigned only in newInstance and not kept in arguments, so it is unset after the system
     * recreates the dialog.
     */
    private lateinit var listener: Listener

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCustomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the model is absent, the layout keeps its defaults and no click listeners are
        // attached, so neither button reacts.
        val uiModel = requireArguments().getParcelable<CustomDialogUiModel>(ARG_DIALOG_UI_MODEL)
        if (uiModel != null) {
            with(binding) {
                vDialogIcon.setImageResource(requireContext().getResIdFromAttribute(uiModel.iconRes))
                vDialogTitle.setText(uiModel.title)
                vDialogContent.setText(uiModel.subtitle)
                vDialogActionConfirm.setText(uiModel.actionConfirm)
                vDialogActionCancel.setText(uiModel.actionCancel)

                vDialogActionConfirm.setOnClickListener { confirmAndDismiss() }
                vDialogActionCancel.setOnClickListener { cancelAndDismiss() }
            }
        } else {
            toString()
        }
    }

    private fun confirmAndDismiss() {
        // The check avoids an UninitializedPropertyAccessException when the dialog was recreated
        // without going through newInstance.
        if (::listener.isInitialized) listener.onConfirm()
        dismiss()
    }

    private fun cancelAndDismiss() {
        if (::listener.isInitialized) listener.onCancel()
        // Dismissing while allowing state loss means this path does not throw after the fragment
        // manager has saved its state, unlike the plain dismiss in the confirm path.
        dismissAllowingStateLoss()
    }

    companion object {

        fun show(
                fragmentManager: FragmentManager,
                uiModel: CustomDialogUiModel,
                callback: Listener
        ) {
            val dialog = PairingPopupDialog.newInstance(uiModel, callback)
            // showNow commits the transaction synchronously, so the dialog is attached before show
            // returns.
            try {
                dialog.showNow(fragmentManager, TAG_CUSTOM_DIALOG)
            } catch (e: IllegalStateException) {
                // The dialog is simply not shown when the transaction is rejected.
            }
        }

        private fun newInstance(uiModel: CustomDialogUiModel, listener: Listener): PairingPopupDialog {
            val arguments = Bundle().apply {
                putParcelable(ARG_DIALOG_UI_MODEL, uiModel)
            }
            return PairingPopupDialog().apply {
                this.setArguments(arguments)
                this.listener = listener
            }
        }

    }
}

private const val TAG_CUSTOM_DIALOG: String = "custom_dialog_tag"
private const val ARG_DIALOG_UI_MODEL: String = "DIALOG_UI_MODEL"
