/*
 * Shows the introduction step of a payment flow: it fills its texts from an injected wording map,
 * sets the action bar subtitle from the flow held by the host activity's shared view model, and
 * opens a security check dialog when the button is tapped. Injection runs in onAttach. The view
 * binding is built in onViewCreated and cleared in onDestroyView. The shared view model is taken
 * from the hosting PaymentFlowActivity in onViewCreated, so onResume can only refresh the subtitle
 * after that step has run.
 */
package com.pelderio.zepass.ui.feature.payment.register

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.PaymentFlowIntroductionBinding
import unnamed.PaymentViewModel
import unnamed.WordingFormatter
import unnamed.findActionBar

class PaymentFlowIntroductionFragment : Fragment(
    R.layout.fragment_payment_flow_introduction_step
) {

    /**
     * Set only between onViewCreated and onDestroyView, so the fragment does not keep views after
     * its view is destroyed.
     */
    private var binding: PaymentFlowIntroductionBinding? = null

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var paymentFlowSharedViewModel: PaymentViewModel

    companion object

    /**
     * Throws if called before onViewCreated or after onDestroyView, because binding is null then.
     */
    private fun getBinding() = binding!!

    private fun addCreditCardAction() = getBinding().button.setOnClickListener {
        // showNow commits the dialog at once on the activity's fragment manager, under a fixed
        // tag.
        PaymentFlowSecurityCheckDialog.newInstance().showNow(requireActivity().supportFragmentManager, "PaymentFlowSecurityCheckDialog")
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means wording and factory are set before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fail on the first required view that is missing from the layout
        val missingViewId = listOf(
            R.id.bt_add_credit_card,
            R.id.guide_line_begin,
            R.id.guide_line_end,
            com.instabug.all.R.id.image,
            R.id.tv_description,
            R.id.tv_policy,
            R.id.tv_redirection_notification
        ).firstOrNull { view.findViewById<View>(it) == null }
        // Naming the missing resource in the message tells which layout ID is absent, rather than
        // failing later with a bare null.
        if (missingViewId != null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = PaymentFlowIntroductionBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.bt_add_credit_card),
            view.findViewById(R.id.tv_description),
            view.findViewById(R.id.tv_policy),
            view.findViewById(R.id.tv_redirection_notification)
        )

        // This hard cast means the fragment only works inside PaymentFlowActivity; the view model
        // comes from that activity instead of the injected factory.
        val paymentFlowActivity = activity as PaymentFlowActivity
        paymentFlowSharedViewModel = paymentFlowActivity.paymentFlowSharedViewModel
        initPageWording()
        addCreditCardAction()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the subtitle follows the flow value current at that moment.
        refreshPageWordingAccordingToPaymentFlow()
    }

    private fun initPageWording() {
        with(getBinding()) {
            // Each text is looked up in the injected wording map by its key.
            description.text = wording.getOrKey("mobilize_subscribe_add_card_info")
            redirectionNote.text = wording.getOrKey("mobilize_subscribe_add_card_redir_note")
            policy.text = wording.getOrKey("mobilize_subscribe_add_card_legal_note")
            button.text = wording.getOrKey("mobilize_subscribe_add_card_cta_btn")
        }
    }

    private fun refreshPageWordingAccordingToPaymentFlow() {
        // If the LiveData holds no value yet, the subtitle is left as it is.
        paymentFlowSharedViewModel.paymentFlowLiveData.value?.let { paymentFlow ->
            if (paymentFlow is PaymentFlow.Subscription) {
                handleSubscriptionCase(paymentFlow)
            } else {
                // Every flow other than Subscription gets the generic add-card title.
                findActionBar()?.subtitle = wording.getOrKey("pairing_ze_add_creditCard_title")
            }
        }
    }

    private fun handleSubscriptionCase(subscription: PaymentFlow.Subscription) {
        // The subtitle joins the prefix wording with the name of the subscribed offer.
        findActionBar()?.subtitle = WordingFormatter.formatWording(
            wording.getOrKey("mobilize_subscribe_add_card_title_prefix"),
            subscription.offer.name
        )
    }
}
