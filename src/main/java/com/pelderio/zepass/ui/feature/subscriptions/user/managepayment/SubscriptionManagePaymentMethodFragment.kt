/*
 * Lets the user choose which saved payment card a subscription is charged to. When the view is
 * created it binds the layout by hand, sets the texts and asks the view model for the cards,
 * passing the subscription's current card id. Two LiveData streams drive the loader, the card list
 * and the update result. Choosing a card sets the validate button to send that card id with the
 * subscription id. Adding a card opens the payment flow activity and reloads the list on
 * RESULT_OK, while a successful update posts a fragment result and navigates up.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.managepayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter.PaymentCardListAdapter
import javax.inject.Inject
import unnamed.ActivityResultIntentContract
import unnamed.CardIconResolver
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.SubscriptionManagePaymentMethodFragmentArgs as ManagePaymentMethodArgs
import unnamed.SnackBarHelper
import unnamed.SubscriptionManagePaymentMethodBinding
import unnamed.UpdateSubscriptionPaymentMethodUiModel
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

class SubscriptionManagePaymentMethodFragment : Fragment(R.layout.fragment_subscription_manage_payment_method) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var iconCardProvider: CardIconResolver

    @Inject
    lateinit var paymentCardListAdapter: PaymentCardListAdapter.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: SubscriptionManagePaymentMethodBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<SubscriptionManagePaymentMethodViewModel> { factory }

    private val args: ManagePaymentMethodArgs by navArgs()

    /**
     * Registered as a property initializer, so it exists when the fragment is constructed, as the
     * Activity Result API requires registration before the fragment starts.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The list is reloaded only when the payment flow returns RESULT_OK; a cancelled
                // flow leaves the current list untouched.
                viewModel.getPaymentCards(
                    args.subscription.cardId ?: ""
                )
            }
        }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so factory is set before viewModel is first read and
     * the other injected fields are set before any lifecycle code uses them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    /**
     * The fragment can outlive its view, for example on the back stack, so the binding is dropped
     * to stop holding destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout by hand; the id of the first missing view is reported
        var id = R.id.action_add_credit_card
        // Each step first records the id it is about to check, so a failed lookup leaves that id
        // for the error message. For example, a missing btn_update leaves id equal to
        // R.id.btn_update. bottom_area and the two separators are only checked and are not kept in
        // the binding.
        val addCreditCard = ViewBindings.findChildViewById(view, R.id.action_add_credit_card) as OneTextView?
        if (addCreditCard != null) {
            id = R.id.bottom_area
            if (ViewBindings.findChildViewById(view, R.id.bottom_area) as LinearLayout? != null) {
                id = R.id.btn_update
                val btnUpdate = ViewBindings.findChildViewById(view, R.id.btn_update) as OneButton?
                if (btnUpdate != null) {
                    id = R.id.recycler_payment_cards
                    val paymentCardsRecycler =
                        ViewBindings.findChildViewById(view, R.id.recycler_payment_cards) as RecyclerView?
                    if (paymentCardsRecycler != null) {
                        id = R.id.tv_description
                        val description = ViewBindings.findChildViewById(view, R.id.tv_description) as TextView?
                        if (description != null) {
                            id = R.id.view_second_separator
                            if (ViewBindings.findChildViewById<View>(view, R.id.view_second_separator) != null) {
                                id = R.id.view_separator
                                if (ViewBindings.findChildViewById<View>(view, R.id.view_separator) != null) {
                                    // The root view is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException here.
                                    _binding = SubscriptionManagePaymentMethodBinding(
                                        view as ConstraintLayout,
                                        addCreditCard,
                                        btnUpdate,
                                        paymentCardsRecycler,
                                        description
                                    )

                                    viewModel.trackScreenView()
                                    initPageWording()
                                    initAddCreditCardAction()

                                    // Both observers use viewLifecycleOwner, so they stop when the
                                    // view is destroyed and are added again when it is recreated.
                                    // They are attached before the fetch below, so its Loading
                                    // state reaches showLoader.
                                    viewModel.updateSubscriptionPaymentMethodLiveData.observe(
                                        viewLifecycleOwner,
                                        Observer(this::handleSubscriptionPaymentMethodUpdate)
                                    )
                                    viewModel.paymentCardsLiveData.observe(
                                        viewLifecycleOwner,
                                        Observer(this::handlePaymentCards)
                                    )
                                    viewModel.getPaymentCards(args.subscription.cardId ?: "")
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Loading shows the loader, and both Success and Error hide it again.
     */
    private fun handleSubscriptionPaymentMethodUpdate(result: Result<Unit>) {
        when (result) {
            is Result.Loading -> showLoader()
            is Result.Success -> updateSubscriptionPaymentMethodSucceed()
            is Result.Error -> updateSubscriptionPaymentMethodFailed()
        }
    }

    private fun handlePaymentCards(result: Result<List<PaymentCardUiModel>>) {
        when (result) {
            is Result.Loading -> showLoader()
            is Result.Success -> retrievePaymentCardsSucceed(result.data)
            is Result.Error -> retrievePaymentCardsFailed()
        }
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun initAddCreditCardAction() {
        binding.addCreditCard.setOnClickListener { onAddCreditCardClicked() }
    }

    /**
     * activity is null while the fragment is detached, and then the click does nothing.
     */
    private fun onAddCreditCardClicked() {
        activity?.let {
            val intent = Intent(it, PaymentFlowActivity::class.java)
                .putExtra(PAYMENT_FLOW, PaymentFlow.AddPaymentMethod)
            activityLauncher.launch(intent)
        }
    }

    /**
     * getOrKey is given wording keys; the titles and labels come from the injected wording map.
     */
    private fun initPageWording() {
        findActionBar()?.title =
            wording.getOrKey("mobilize_manage_subscription_payment_screen_title")
        binding.description.text =
            wording.getOrKey("mobilize_subscribe_select_payment_intro_2")
        binding.addCreditCard.text = wording.getOrKey("profile_infos_fields_add_creditCard")
        binding.btnUpdate.text =
            wording.getOrKey("generic_validate")
    }

    /**
     * Called each time a card is chosen, so each call replaces the button's listener and the last
     * chosen card id is the one sent. Until a card is chosen, this code sets no listener on the
     * button.
     */
    private fun initUpdatePaymentMethodAction(cardId: String) {
        binding.btnUpdate.setOnClickListener { onUpdatePaymentMethodClicked(cardId) }
    }

    private fun onUpdatePaymentMethodClicked(cardId: String) {
        viewModel.updateSubscriptionPaymentMethod(
            UpdateSubscriptionPaymentMethodUiModel(
                args.subscription.subscriptionId,
                cardId
            )
        )
    }

    private fun retrievePaymentCardsFailed() {
        hideLoader()
    }

    /**
     * A new adapter is built on every successful load, including the reload after a card is added,
     * and it replaces the previous one.
     */
    private fun retrievePaymentCardsSucceed(result: List<PaymentCardUiModel>) {
        hideLoader()
        val adapter =
            paymentCardListAdapter.create {
                initUpdatePaymentMethodAction(it.cardId)
            }
        binding.paymentCardsRecycler.adapter = adapter
        // Declares that item changes do not change the RecyclerView's own size, so it can skip
        // relayout on adapter updates.
        binding.paymentCardsRecycler.setHasFixedSize(true)
        adapter.submitList(result)
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    /**
     * On failure the user stays on this screen with an error snackbar and can try again.
     */
    private fun updateSubscriptionPaymentMethodFailed() {
        hideLoader()
        snackBarHelper.error(
            binding.root,
            wording.getOrKey("mobilize_manage_subscription_payment_error_msg")
        )
    }

    private fun updateSubscriptionPaymentMethodSucceed() {
        hideLoader()

        snackBarHelper.success(
            binding.root,
            wording.getOrKey("mobilize_manage_subscription_payment_ok_msg")
        )
        // Posted before navigateUp, so a listener on "result_key" in the previous destination gets
        // a bundle naming this screen as its source.
        setFragmentResult(
            "result_key",
            bundleOf("source_fragment" to "subscription_manage_payment_method_fragment"),
        )
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Extra key under which the PaymentFlow value is put on the intent for
         * PaymentFlowActivity.
         */
        private const val PAYMENT_FLOW = "payment_flow"
    }
}
