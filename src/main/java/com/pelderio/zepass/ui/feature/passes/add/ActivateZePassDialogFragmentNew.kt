/*
 * Shows a non-cancelable dialog asking the user to add a payment card before ordering or
 * activating a pass. Members are injected in onAttach, the binding lives from onCreateView to
 * onDestroyView, and onViewCreated wires the buttons: the action button logs an analytics event,
 * opens card registration through the hosting activity and closes the dialog.
 */
package com.pelderio.zepass.ui.feature.passes.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.OrderNoCreditCardBinding as FragmentActivateZePassDialogNewBinding
import dagger.android.support.AndroidSupportInjection

class ActivateZePassDialogFragmentNew : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var _binding: FragmentActivateZePassDialogNewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the fields are set before any later callback.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back press and outside taps are ignored, so only the two click listeners close the
        // dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentActivateZePassDialogNewBinding.inflate(inflater, container, false).apply {
            // Hands the injected wording map to the layout binding.
            wording = this@ActivateZePassDialogFragmentNew.wording
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width with height following the content; the dialog window is
        // available by onStart.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key counts as false; newInstance sets no arguments, so that path
        // logs "Order ze pass".
        val activate = arguments?.getBoolean("ZE_Pass_ACTIVATE") ?: false
        binding.apply {
            actionButton.setOnClickListener {
                    tracker.trackEvent(
                        "Manage ze pass",
                        "Add credit card",
                        if (activate) "Activate ze pass" else "Order ze pass"
                    )
                    val intent = Intent(requireActivity(), PaymentCardRegistrationActivity::class.java)
                    // Started on the activity with request code 1234, so the result goes to the
                    // activity's onActivityResult, not to this already-dismissed fragment.
                    requireActivity().startActivityForResult(intent, 1234)
                    dismiss()
                }
            // The title acts as a close control.
            titleView.setOnClickListener { dismiss() }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ActivateZePassDialogFragmentNew()
    }

}
