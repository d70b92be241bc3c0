/*
 * Shows a non-cancelable dialog with the pairing code from the navigation arguments and a label
 * taken from the activity-scoped CompanionAppViewModel. Dagger injection in onAttach supplies the
 * factory before the view model is first read in onCreateView. The binding exists only from
 * onCreateView until onDestroyView. Closing the dialog records a tracking event, dismisses it and
 * pops the back stack to the start pairing screen.
 */
package com.pelderio.trusted.device.ui.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import javax.inject.Inject
import unnamed.CodePairingDialogFragmentArgs
import unnamed.DialogFragmentCodePairingBinding
import dagger.android.support.AndroidSupportInjection
import androidx.navigation.fragment.findNavController
import androidx.databinding.DataBindingUtil

open class CodePairingDialogFragment : DialogFragment() {

    private var binding: DialogFragmentCodePairingBinding? = null

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val requireBinding
        get() = binding!!

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The instance is scoped to the activity, so other fragments in that activity share it. The
     * factory is read lazily on first access.
     */
    private val viewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    open val args: CodePairingDialogFragmentArgs by navArgs()

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach, so viewModelFactory is set before any
        // fragment restoration can touch the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and taps outside do not close the dialog, so the close button is the only
        // way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_code_pairing, container, false, null)
                as DialogFragmentCodePairingBinding?
        requireBinding.codeShownLabel.text = viewModel.pairingWording.codeShownText
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.codeText.text = args.pairingCode

        requireBinding.closeButton.setOnClickListener {
            viewModel.trackCodePairingScreen()
            dismiss()
            // With inclusive false, startPairingProcessFragment stays on the stack and only the
            // destinations above it are removed.
            findNavController().popBackStack(R.id.startPairingProcessFragment, false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CodePairingDialogFragment = CodePairingDialogFragment()
    }
}
