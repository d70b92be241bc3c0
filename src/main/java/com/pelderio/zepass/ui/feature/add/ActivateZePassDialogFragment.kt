/*
 * Shows a frameless, non-cancelable dialog that offers to add a payment card. The wording map and
 * view-model factory are injected in onAttach; onCreate gets the tracking view model, onCreateView
 * fills the binding from the wording, and onViewCreated wires the clicks. onStart sizes the window
 * and records a screen view; the action button tracks a click, opens card registration and
 * dismisses.
 */
package com.pelderio.zepass.ui.feature.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity

import unnamed.ActivateZePassTrackingViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.PaymentTextBinding
import androidx.databinding.DataBindingUtil
import unnamed.ViewModelProviderResources

class ActivateZePassDialogFragment : DialogFragment() {

    /**
     * Injected text bound into the layout; it must be set before onCreateView or the lateinit
     * access throws.
     */
    lateinit var wording: Map<String, String>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ActivateZePassTrackingViewModel

    private var binding: PaymentTextBinding? = null
    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView window, where binding
     * is null.
     */
    private val requireBinding get() = checkNotNull(binding)

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so wording and viewModelFactory are set before
        // onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back press and outside taps cannot close the dialog; only the two click handlers call
        // dismiss.
        isCancelable = false
        viewModel = ViewModelProviderResources.getProviderResource(this, viewModelFactory).provider
            .get(ActivateZePassTrackingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<PaymentTextBinding>(
            inflater,
            R.layout.fragment_activate_ze_pass_dialog,
            container,
            false,
            null
        ) as PaymentTextBinding
        requireBinding.bindValues(wording)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists; it fills the width and wraps the
        // content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        viewModel.trackScreenActivateZePass()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key give false; newInstance sets no arguments, so dialogs
        // built through it pass false.
        val activate = arguments?.getBoolean("ZE_Pass_ACTIVATE") ?: false

        requireBinding.actionButton.setOnClickListener { addCardClick(activate) }
        requireBinding.titleView.setOnClickListener { dismissClick() }
    }

    private fun addCardClick(flag: Boolean) {
        viewModel.trackEventAddCard( flag )
        val intent = Intent(requireActivity(), PaymentCardRegistrationActivity::class.java)
        // The host activity, not this dismissed fragment, receives the result under request code
        // 1234.
        requireActivity().startActivityForResult(intent, 1234)
        dismiss()
    }

    private fun dismissClick() {
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActivateZePassDialogFragment {
            return ActivateZePassDialogFragment()
        }
    }
}
