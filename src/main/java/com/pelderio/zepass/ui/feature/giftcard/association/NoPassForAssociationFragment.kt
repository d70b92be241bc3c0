/*
 * Shows a frameless, rounded dialog whose message and two actions take their text from the
 * injected wording map. The main button opens PaymentFlowActivity with a PaymentFlow.ActivatePass
 * extra, then finishes the hosting activity. The "later" text only pops the navigation back stack.
 * Injection runs in onAttach so the wording map is set before onViewCreated reads it. The binding
 * is built in onCreateView, used in onViewCreated and cleared in onDestroyView, so it is valid
 * only between those calls.
 */
package com.pelderio.zepass.ui.feature.giftcard.association

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.NoPassForAssociationBinding
import androidx.viewbinding.ViewBindings

class NoPassForAssociationFragment : DialogFragment() {

    private var _binding: NoPassForAssociationBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView succeeds or after
     * onDestroyView has cleared it.
     */
    val binding: NoPassForAssociationBinding get() = _binding!!

    @Inject
    lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is assigned before any later lifecycle
        // step touches it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in a view callback.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_no_pass_for_association, container, false)

        // Binds the layout's views; fails with the id of the first missing one
        var missingId = R.id.btn_activate_pass
        val btnActivate = ViewBindings.findChildViewById(view, R.id.btn_activate_pass) as OneButton?
        if (btnActivate != null) {
            // The binding expects the inflated layout's root to be a LinearLayout.
            val root = view as LinearLayout
            missingId = R.id.tv_later
            val tvLater = ViewBindings.findChildViewById(view, R.id.tv_later) as OneTextView?
            if (tvLater != null) {
                missingId = R.id.tv_message
                val tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message) as TextView?
                if (tvMessage != null) {
                    _binding = NoPassForAssociationBinding(root, btnActivate, tvLater, tvMessage)
                    return binding.root
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds that view's
        // id. For example, if btn_activate_pass is found but tv_later is not, the message names
        // tv_later.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment keeps no views once they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvMessage.text = wording.getOrKey("mobilize_gift_card_activate_pass_popup_msg")
        binding.btnActivatePass.text = wording.getOrKey("mobilize_gift_card_activate_pass_popup_btn_cta")
        binding.btnActivatePass.setOnClickListener {
            navigateToAddZePassFragment()
        }
        binding.tvLater.text = wording.getOrKey("mobilize_gift_card_activate_pass_popup_later_btn")
        binding.tvLater.setOnClickListener {
            // This leaves the activity running and only goes back one navigation step.
            findNavController().popBackStack()
        }
    }

    private fun navigateToAddZePassFragment() {
        // The activity is started before finish() is called, so requireActivity() is still
        // attached when the Intent is built.
        launchPaymentFlow()
        requireActivity().finish()
    }

    companion object {
        @JvmStatic
        fun newInstance() = NoPassForAssociationFragment()
    }

    private fun launchPaymentFlow() {
        // The flow type travels as an extra under the key "payment_flow".
        startActivity(
            Intent(
                requireActivity(),
                PaymentFlowActivity::class.java
            ).putExtra("payment_flow", PaymentFlow.ActivatePass())
        )
    }
}
