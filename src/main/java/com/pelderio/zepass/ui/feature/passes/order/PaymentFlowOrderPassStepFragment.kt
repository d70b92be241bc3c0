/*
 * Shows the order step of a payment flow: a screen with a country estimate text, the pass price,
 * an info icon and a validate button. Language and wording arrive by injection on attach. On view
 * creation the fragment binds its views by hand, takes the shared PaymentViewModel from the
 * hosting PaymentFlowActivity, tracks the screen and fills the texts from that model's
 * paymentFlowData. The validate button asks the shared model to move NEXT, and the info icon opens
 * a taxes dialog. The binding exists only between onViewCreated and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import java.util.Locale
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentFlowOrderPassStepBinding
import unnamed.PaymentViewModel
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.fromHtml
import unnamed.navigateSafe

class PaymentFlowOrderPassStepFragment :
    Fragment(R.layout.fragment_payment_flow_order_pass_step) {

    @Inject
    lateinit var language: String

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Not injected; it is set only in onViewCreated, and only when the host is a
     * PaymentFlowActivity whose model is non-null, so any other host fails on first use.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel

    private var _binding: FragmentPaymentFlowOrderPassStepBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun initPageWording() {
        val paymentFlowData = paymentFlowSharedViewModel.paymentFlowData

        binding.apply {
            // Locale("", code) builds a country-only locale whose name is rendered in the app
            // language, e.g. code "FR" with language "en" gives "France". A missing code gives an
            // empty country name. The filled template is then read as HTML.
            informationText.text = String.format(
                wording.getOrKey("ze_pass_order_country_estimation"),
                Locale("", paymentFlowData.zePassInfoUiModel?.zePrice?.countryCode ?: "")
                    .getDisplayCountry(Locale(language))
            ).fromHtml()

            informationIcon.setOnClickListener {
                navigateToTaxesDialogFragment()
            }

            // A null price leaves the TextView empty.
            val fullPrice = paymentFlowData.zePassInfoUiModel?.zePrice?.priceInfo
            priceZepass.text = fullPrice
            validateButton.text = wording.getOrKey("generic_validate")
        }
    }

    fun navigateToPaymentFlowChooseCreditCardStepFragment() {
        // Navigation is delegated to the shared view model, which owns the flow's step order.
        paymentFlowSharedViewModel.navigate(NavigationDirection.NEXT)
    }

    fun navigateToTaxesDialogFragment() {
        // The current destination id is passed along with the action.
        findNavController()
            .navigateSafe(
                R.id.orderZePassFragment,
                R.id.action_orderZePassFragment_to_taxesDialogFragment
            )
    }

    // region fragment lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so language and wording are set before any later
        // lifecycle callback uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        findActionBar()?.apply {
            subtitle =
                wording.getOrKey("ze_pass_order_title")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the views, remembering the first missing one for the error message
        var missingId = R.id.bottom_area
        // Views are checked in a fixed order, and the first missing one ends the block. Some views
        // are only checked for presence and are not kept in the binding. missingId always holds
        // the id just being checked, so the exception names the first missing view.
        _binding = run bind@{
            if ((ViewBindings.findChildViewById(view, R.id.bottom_area) as LinearLayout?) == null) return@bind null
            missingId = R.id.btValidateZePass
            val validateButton = ViewBindings.findChildViewById(view, R.id.btValidateZePass) as OneButton?
                ?: return@bind null
            missingId = com.instabug.all.R.id.container
            if ((ViewBindings.findChildViewById(view, com.instabug.all.R.id.container) as CardView?) == null) return@bind null
            missingId = R.id.information_icon
            val informationIcon = ViewBindings.findChildViewById(view, R.id.information_icon) as ImageView?
                ?: return@bind null
            missingId = R.id.information_text
            val informationText = ViewBindings.findChildViewById(view, R.id.information_text) as TextView?
                ?: return@bind null
            missingId = R.id.price_zepass
            val priceZepass = ViewBindings.findChildViewById(view, R.id.price_zepass) as TextView?
                ?: return@bind null
            missingId = com.instabug.all.R.id.scrollView
            if ((ViewBindings.findChildViewById(view, com.instabug.all.R.id.scrollView) as ScrollView?) == null) return@bind null
            missingId = R.id.ze_pass_image
            if ((ViewBindings.findChildViewById(view, R.id.ze_pass_image) as ImageView?) == null) return@bind null
            FragmentPaymentFlowOrderPassStepBinding(
                view as ConstraintLayout,
                validateButton,
                informationIcon,
                informationText,
                priceZepass
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.let {
            paymentFlowSharedViewModel = it
        }
        // Must follow the assignment above, because the property is lateinit.
        paymentFlowSharedViewModel.trackOrderStepOneScreenName()

        // Needs both the binding and the shared view model, so it runs after both are set.
        initPageWording()
        binding.validateButton.setOnClickListener { navigateToPaymentFlowChooseCreditCardStepFragment() }
    }
    // endregion
}
