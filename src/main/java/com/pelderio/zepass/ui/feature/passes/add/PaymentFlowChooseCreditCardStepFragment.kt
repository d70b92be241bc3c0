package com.pelderio.zepass.ui.feature.passes.add

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel
import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeFragment
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.models.ActivateZePassUiModel
import com.pelderio.zepass.ui.models.GiftCardUiModel
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import javax.inject.Inject
import unnamed.CardIconResolver
import unnamed.CheckableItemAdapter as ClickHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.FileDownloader
import unnamed.FragmentPaymentFlowChooseCreditCardStepBinding
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.PaymentCardAdapter
import unnamed.PaymentViewModel as PaymentFlowSharedViewModel
import unnamed.ProviderCheckBoxList
import unnamed.RemoteConfig
import unnamed.CreditCardViewModel as SharedZePassViewModel
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.ZePassUiMapper2 as ZePassUiMapper
import unnamed.findActionBar
import unnamed.findProviderUrl
import unnamed.filterOutInternalProviderIds
import unnamed.fromHtml
import unnamed.ifNotEmpty

class PaymentFlowChooseCreditCardStepFragment :
    Fragment(R.layout.fragment_payment_flow_choose_credit_card_step) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var zePassHelper: ZePassUiMapper

    @Inject
    lateinit var associatedCCCheckBoxHelper: ProviderCheckBoxList

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private var _binding: FragmentPaymentFlowChooseCreditCardStepBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView. Outside that window _binding is null and
     * this getter throws a NullPointerException, so callbacks that can outlive the view must not
     * touch it.
     */
    private val binding: FragmentPaymentFlowChooseCreditCardStepBinding
        get() = _binding!!

    private val paymentFlowData: PaymentFlowData
        get() = paymentFlowSharedViewModel.paymentFlowData

    private lateinit var associateCreditCardViewModel: AssociateCreditCardViewModel

    private lateinit var editZePassLinkedCardViewModel: EditZePassLinkedCardViewModel

    private lateinit var sharedZePassViewModel: SharedZePassViewModel

    lateinit var paymentFlowSharedViewModel: PaymentFlowSharedViewModel

    private lateinit var paymentCardAdapter: PaymentCardAdapter

    private lateinit var associateCheckBoxAdapter: ClickHandler

    /**
     * Keeps only gift cards with a strictly positive balance. A null gift or null balance counts
     * as 0.0 and is dropped. For example, balances 5.0, 0.0 and null keep only the 5.0 card. A
     * null list gives an empty list.
     */
    private fun filterEligibleGiftCardsForCodeAssociation(
        giftCards: List<GiftCardUiModel>?,
    ): List<GiftCardUiModel> =
        giftCards.orEmpty().filter {
            (it.gift?.balance ?: 0.0) > 0.0
        }

    /**
     * Handles the credit card data.
     * This function is triggered when the credit card data is updated in the shared ViewModel.
     * When the card ID is not empty and the app is in the ordering process, it stores the card ID
     * in the order summary and enables the action button.
     */
    private fun handleCreditCard(cardId: String?) {
        // Null or empty ids are ignored, and nothing happens outside the order process. The id is
        // written into the existing summary model in place. If that model is null the id is
        // dropped, but the button is still enabled.
        if (!cardId.isNullOrEmpty() && paymentFlowData.isInOrderProcess) {
            val paymentCardOrderSummaryUiModel = paymentFlowData.paymentCardOrderSummaryUiModel
            paymentCardOrderSummaryUiModel?.cardId = cardId
            binding.btValidate.isEnabled = true
        }
    }

    /**
     * Callback function to handle the result of the LiveData containing payment card UI models.
     * Updates the UI based on the result of the payment card list.
     */
    private fun handlePaymentCards(paymentCards: List<PaymentCardUiModel>?) {
        if (!paymentCards.isNullOrEmpty()) {
            val cardId = paymentFlowData.paymentCardOrderSummaryUiModel?.cardId
            // Preselection only happens when no card is chosen yet, so a user's earlier choice
            // survives later list emissions.
            if (cardId.isNullOrEmpty()) {
                /*
                 * When the user updates the linked card, the currently linked card is preselected;
                 * otherwise the first card of the list is preselected.
                 */
                val associatedCreditCardId = paymentFlowData.associatedCreditCardId
                val firstPaymentCardId = if (paymentFlowData.isUpdateAssociatedLinkedCard &&
                    !associatedCreditCardId.isNullOrEmpty()
                ) {
                    paymentFlowData.associatedCreditCardId
                } else {
                    // first() cannot throw here because the list was checked non-empty above.
                    paymentCards.first().cardId
                }

                val preselectedCard = paymentCards.firstOrNull { it.cardId == firstPaymentCardId }
                    ?: paymentCards.first()

                paymentFlowSharedViewModel.updatePaymentFlowData(
                    paymentFlowData.copy(
                        paymentCardOrderSummaryUiModel = PaymentCardOrderSummaryUiModel(
                            cardId = firstPaymentCardId,
                            cardLabel = preselectedCard.label,
                            cardBrand = preselectedCard.brand,
                        ),

                    ),
                )
            }
            paymentCardAdapter.submitList(paymentCards)
            /**
             * Find the index of the currently associated credit card in the list
             */
            val indexAssociatedCreditCard = paymentCards.indexOfFirst {
                // Compared against the summary as it stands now, which may already hold the
                // preselected id set just above.
                it.cardId == paymentFlowData.paymentCardOrderSummaryUiModel?.cardId
            }
            /**
             * If the selected card is not in the list, the first card is used.
             */
            paymentCardAdapter.indexAssociatedCreditCard = if (indexAssociatedCreditCard == -1) 0 else indexAssociatedCreditCard
        } else {
            // A null or empty list leaves no card to pick. The edit title is hidden, validation is
            // blocked, and descr explains that there is no active card.
            binding.editCreditCardTitle.visibility = View.GONE
            binding.btValidate.isEnabled = false
            binding.descr.visibility = View.VISIBLE
            binding.descr.text = wording.getOrKey("ze_pass_modify_no_active_card")
        }
    }

    /**
     * Shows the success message and closes the activity once the linked card was edited.
     */
    private fun returnBackWhenEditLinkedCardSuccess() {
        // Show the success message
        sharedZePassViewModel.showRenameSuccessMsg()
        // Close the current activity
        requireActivity().finish()
    }

    /**
     * Handles the success or failure of an operation to edit the linked card of a ZePass.
     * This function is called when the LiveData `editLinkedCardZePassResultLiveData` is updated.
     * It updates the UI based on the result of the edit operation.
     */
    private fun handleEditLinkedCardSuccess(event: OneShotEvent<Resource<Boolean>>) {
        // When getContentIfNotHandled returns null, the event was already handled and nothing
        // happens.
        val result = event.getContentIfNotHandled() ?: return
        when (result?.status) {
            Status.LOADING -> {
                showLoader()
            }

            Status.SUCCESS -> {
                hideLoader()
                // The loader is hidden before the activity is finished.
                returnBackWhenEditLinkedCardSuccess()
            }

            else -> {
                hideLoader()
                snackBarHelper.error(
                    view = binding.btValidate,
                    message = wording.getOrKey("ze_pass_modify_error_banner"),
                )
            }
        }
    }

    /**
     * Hides the loader by delegating to LoaderDialogFragment.
     *
     * This function is used to hide the loader view from the UI.
     */
    private fun hideLoader() {
        // Uses childFragmentManager, so the loader dialog belongs to this fragment's child
        // fragment manager rather than the activity's.
        LoaderDialogFragment.hideLoader(
            childFragmentManager,
        )
    }

    /**
     * Delegates to LoaderDialogFragment to show a loader.
     *
     * The loader is shown with the child fragment manager of the current fragment.
     */
    private fun showLoader() {
        LoaderDialogFragment.showLoader(
            childFragmentManager,
        )
    }

    /**
     * Initializes the "Add Credit Card" action.
     * Tracks the click and navigates back to the previous step of the payment flow.
     */
    private fun initAddCreditCardAction() {
        binding.titleView.apply {
            text = wording.getOrKey("profile_infos_fields_add_creditCard")
            setOnClickListener {
                // The third tracking label depends on isInOrderProcess: "Order ze pass" versus
                // "Activate ze pass".
                tracker.trackEvent(
                    "Manage ze pass",
                    "Add credit card",
                    if (paymentFlowData.isInOrderProcess) "Order ze pass" else "Activate ze pass",
                )
                // request backward navigation
                paymentFlowSharedViewModel.navigate(
                    direction = NavigationDirection.PREVIOUS,
                )
            }
        }
    }

    /**
     * Initializes the adapter for the associate checkbox.
     *
     * This function sets up a [ClickHandler] to handle click events on the associate checkbox.
     * When the user toggles the checkbox:
     * - The selection state is updated using [associatedCCCheckBoxHelper].
     * - The action button is enabled only if all associated checkboxes are selected.
     *
     * Additionally, clicking on an associated item triggers the opening of its linked URL
     * inside a web view.
     */
    private fun initAssociateCheckBoxAdapter() {
        associateCheckBoxAdapter = ClickHandler(
            onCheckBoxItemClicked = { position, isChecked ->
                // Update the checked state and enable the action button only when all are checked
                associatedCCCheckBoxHelper.refreshValue(position, isChecked)
                binding.btValidate.isEnabled =
                    associatedCCCheckBoxHelper.allIsChecked()
            },
            onTextViewItemClicked = { position ->
                // Open the provider URL in a web view
                paymentFlowData.associatedZePassUiModel?.findProviderUrl(position)?.let { servicePageUrl ->
                    servicePageUrl.ifNotEmpty {
                        FileDownloader.callWebView(
                            requireContext(),
                            "",
                            it,
                        )
                    }
                }
            },
        )
        binding.listView.adapter = associateCheckBoxAdapter
    }

    /**
     * Initializes the payment card adapter for displaying and selecting payment cards.
     *
     * This function sets up a [PaymentCardAdapter] using a [CardIconResolver] to resolve card icons.
     * When the user selects a payment card:
     * - The payment flow data is updated with the selected card's ID, label, and brand.
     * - The radio button state is updated to indicate the selection.
     */
    private fun initAssociatePaymentCardAdapter() {
        // On selection the flow data is replaced with a copy holding the new card before the radio
        // buttons are updated.
        paymentCardAdapter = PaymentCardAdapter(
            CardIconResolver(requireContext()),
        ) { position, paymentCardUiModel ->
            val paymentCardOrderSummaryUiModel = PaymentCardOrderSummaryUiModel(
                cardId = paymentCardUiModel.cardId,
                cardLabel = paymentCardUiModel.label,
                cardBrand = paymentCardUiModel.brand,
            )
            paymentFlowSharedViewModel.updatePaymentFlowData(
                paymentFlowData.copy(
                    paymentCardOrderSummaryUiModel = paymentCardOrderSummaryUiModel,
                ),
            )
            manageRadioButton(position)
        }
        binding.secondaryList.adapter = paymentCardAdapter
    }

    /**
     * Initializes the description wording based on the payment flow.
     *
     * This function updates the `descr` text of the UI based on the type of payment flow.
     * It sets different descriptions for subscription, pass activation, and pass order flows.
     *
     * @param flow The payment flow determining the description text.
     */
    private fun initDescriptionWording(flow: PaymentFlow?) {
        binding.descr.text = when (flow) {
            is PaymentFlow.Subscription ->
                wording.getOrKey("mobilize_subscribe_select_payment_intro")

            is PaymentFlow.ActivatePass ->
                wording.getOrKey("mobilize_pass_activation_select_payment_intro")

            is PaymentFlow.OrderPass ->
                wording.getOrKey("mobilize_pass_order_select_payment_intro")

            else -> wording.getOrKey("")
        }
    }

    /**
     * Initializes the action and click listener for the PlugSurfing terms and conditions.
     *
     * This function sets up the terms text and applies a click listener to open the terms and conditions
     * related to PlugSurfing in a web view when tapped.
     */
    private fun initTermsPlugSurfingAction() {
        binding.termsPlugSurfing.apply {
            // Set the text for the terms
            text = wording.getOrKey("ze_pass_activate_data_privacy_terms_plugsurfing").fromHtml()
            // Does nothing when there is no associated model or when its plugsurfingUrl is null or
            // empty.
            setOnClickListener {
                // Open the terms and conditions URL in a web view
                paymentFlowData.associatedZePassUiModel?.let {
                    val plugsurfingUrl = it.plugsurfingUrl
                    plugsurfingUrl?.ifNotEmpty {
                        FileDownloader.callWebView(
                            requireContext(),
                            "NO_TITLE",
                            it,
                        )
                    }
                }
            }
        }
    }

    /**
     * Initializes the validation action for the payment flow.
     * This function handles the logic when the user clicks the "Accept" button.
     * It performs several checks and updates the UI based on the selected payment flow data and user input.
     */
    private fun initValidateAction() {
        binding.btValidate.apply {
            setOnClickListener {
                // Tracked on every click, before any branch, including when the linked-card branch
                // then does nothing.
                associateCreditCardViewModel.trackValidateCreditCard()

                // Three paths: editing the linked card of an existing pass, ordering a pass, or
                // activating one.
                if (paymentFlowData.isUpdateAssociatedLinkedCard) {
                    // With no zePassId the click has no effect beyond tracking. A missing card id
                    // is sent as an empty string.
                    paymentFlowData.zePassId?.let { zePassId ->
                        editZePassLinkedCardViewModel.editLinkedCardZePass(
                            zePassId = zePassId,
                            associatedCreditCardId = paymentFlowData.paymentCardOrderSummaryUiModel?.cardId
                                ?: "",
                        )
                    }
                } else {
                    if (paymentFlowData.isInOrderProcess) {
                        // The chosen card id is handed to the activity-scoped
                        // SharedZePassViewModel before moving to the next step.
                        sharedZePassViewModel.setCreditCard(paymentFlowData.paymentCardOrderSummaryUiModel?.cardId)
                        paymentFlowSharedViewModel.navigate(
                            direction = NavigationDirection.NEXT,
                        )
                    } else {
                        // Missing evcoId and cardId fall back to empty strings. Fiscal fields stay
                        // null when fiscalUiModel is null.
                        val activateZePassUiModel = ActivateZePassUiModel(
                            evcoId = paymentFlowData.associatedZePassUiModel?.evcoId ?: "",
                            associatedCreditCardId = paymentFlowData.paymentCardOrderSummaryUiModel?.cardId ?: "",
                            zePassLabel = wording.getOrKey("ze_pass_activate_default_name"),
                            serviceProviderIds = paymentFlowData.associatedZePassUiModel?.filterOutInternalProviderIds(),
                            fiscalId = paymentFlowData.fiscalUiModel?.fiscalIdInfo,
                            stateProvince = paymentFlowData.fiscalUiModel?.provinceCode,
                            residenceCountryCode = paymentFlowData.fiscalUiModel?.selectedCountry,
                        )
                        // Stored in the flow data before either the gift code dialog is shown or
                        // navigation happens.
                        paymentFlowSharedViewModel.updatePaymentFlowData(
                            paymentFlowData.copy(
                                activateZePassUiModel = activateZePassUiModel,
                            ),
                        )

                        // A null giftCards list gives an empty list, which leads to normal
                        // navigation.
                        val giftCode = paymentFlowData.zePassInfoUiModel?.giftCards?.let {
                            filterEligibleGiftCardsForCodeAssociation(it)
                        } ?: emptyList()
                        // May be null, which is not ActivatePass, so navigation goes to the next
                        // step.
                        val paymentFlow = paymentFlowSharedViewModel.paymentFlowLiveData.value

                        // navigate to the next screen
                        if (paymentFlow is PaymentFlow.ActivatePass && giftCode.isNotEmpty()) {
                            // Shows the gift code dialog instead of navigating, but only when
                            // activating and at least one card has a positive balance.
                            AssociateGiftCodeFragment.newInstance(giftCode)
                                .show(
                                    parentFragmentManager,
                                    "associate_gift_code_fragment",
                                )
                        } else {
                            paymentFlowSharedViewModel.navigate(
                                direction = NavigationDirection.NEXT,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the wording for the UI elements when the user is in the activation process.
     *
     * This function updates the `descr` and `shortLegalTerms` fields in the UI with text
     * that instructs the user to select a credit card for ZE Pass activation and terms
     * regarding the short legal terms of activation.
     */
    private fun isInActivationProcessWording() {
        binding.descr.text =
            wording.getOrKey("ze_pass_activate_choose_credit_card").fromHtml()
        binding.shortLegalTerms.text =
            wording.getOrKey("ze_pass_activate_short_legal_terms").fromHtml()
    }

    /**
     * Configures the UI for the order flow by setting specific text.
     *
     * This function is called when the user is in the order process. It sets the text for the
     * `descr` and `shortLegalTerms` fields from HTML-formatted wording.
     *
     * @see [fromHtml] for converting HTML-formatted text into a styled string.
     */
    private fun isInOrderProcessWording() {
        binding.descr.text =
            wording.getOrKey("ze_pass_order_choose_credit_card").fromHtml()
        binding.shortLegalTerms.text =
            wording.getOrKey("ze_pass_order_short_legal_terms").fromHtml()
    }

    /**
     * Updates the selection state of radio buttons in a list.
     *
     * This function manages the state of radio buttons within a list of payment cards.
     * The radio button at the specified [position] is set to [enabled]
     * and all other radio buttons in the list are set to the opposite value.
     *
     * @param position The position of the radio button to update.
     * @param enabled The checked state for the radio button at [position].
     */
    private fun manageRadioButton(
        position: Int,
        enabled: Boolean = true,
    ) {
        // Walks every adapter position, checking only the selected one. With the default enabled =
        // true exactly one row is checked.
        for (i in 0 until paymentCardAdapter.itemCount) {
            if (i == position) {
                refreshRadioButton(i, enabled)
            } else {
                refreshRadioButton(i, !enabled)
            }
        }
    }

    /**
     * Updates UI visibility and text content based on whether the user is updating
     * an associated linked payment card or activating a ZE Pass.
     *
     * The visibility of UI elements is toggled, and text fields are populated based on
     * the state of the payment flow (e.g., updating a linked card vs. activating a pass).
     * Tracking analytics are also triggered accordingly.
     */
    private fun manageVisibilityAndWording() {
        /**
         * This part of the code handles the behavior when the user wants to update the credit card information for an already ZePass.
         */
        if (paymentFlowData.isUpdateAssociatedLinkedCard) {
            // Hide various UI elements that are not necessary for updating
            binding.shortLegalTerms.visibility = View.GONE
            // Legal, terms and description views are hidden when only the linked card is being
            // changed.
            binding.areaCopyright.visibility = View.GONE
            binding.termsPlugSurfing.visibility = View.GONE
            binding.termsRci.visibility = View.GONE
            binding.separator.visibility = View.GONE
            binding.descr.visibility = View.GONE
            // Display the edit credit card title
            binding.editCreditCardTitle.visibility = View.VISIBLE
            // Set the text for the action button to "Validate"
            binding.btValidate.text = wording.getOrKey("generic_validate")
            // Set the body part of the modify selection
            binding.editCreditCardTitle.text = wording.getOrKey("ze_pass_modify_body")
            // Send analytics data to indicate that the user is updating a new credit card
            associateCreditCardViewModel.trackScreenUpdateCreditCard()
        } else {
            binding.shortLegalTerms.visibility = View.VISIBLE
            // Set the "Powered by" text
            binding.errorText.text = wording.getOrKey("ze_pass_powered_by")
            // Set the text for the action button to "Accept"
            binding.btValidate.text = wording.getOrKey("ze_pass_activate_accept_cta")
            binding.areaCopyright.visibility = View.VISIBLE
            binding.termsPlugSurfing.visibility = View.VISIBLE
            binding.termsRci.visibility = View.VISIBLE
            // Set the RCI privacy terms text; a click opens the RCI URL if it exists
            binding.termsRci.text =
                wording.getOrKey("mobilize_data_privacy_terms_rci").fromHtml()
            // The click listener is attached only when rciUrl is non-null. Otherwise tapping the
            // terms does nothing.
            paymentFlowData.associatedZePassUiModel?.rciUrl?.let { rciUrl ->
                binding.termsRci.setOnClickListener {
                    FileDownloader.callWebView(
                        requireContext(),
                        "NO_TITLE",
                        rciUrl,
                    )
                }
            }
            // Display the separator and the description
            binding.separator.visibility = View.VISIBLE
            binding.descr.visibility = View.VISIBLE
            // Hide the edit credit card title
            binding.editCreditCardTitle.visibility = View.GONE
            // Set the description based on whether the user is in the ordering process or activation process
            binding.descr.text = when (paymentFlowData.isInOrderProcess) {
                true -> wording.getOrKey("ze_pass_order_choose_credit_card").fromHtml()
                false -> wording.getOrKey("ze_pass_activate_choose_credit_card").fromHtml()
            }
        }
    }

    /**
     * Updates the title of the active toolbar based on the current payment flow.
     *
     * This function retrieves the current payment flow from `paymentFlowSharedViewModel`
     * and determines the appropriate subtitle text to set on the toolbar. It also handles
     * different payment flow cases, setting specific subtitle text for each scenario.
     *
     * @see [findActionBar] for retrieving the action bar field in the context.
     */
    private fun refreshPageTitleWordingAccordingToPaymentFlow() {
        // With no current flow value the subtitle is left as it is. It is read once per resume,
        // not observed.
        paymentFlowSharedViewModel.paymentFlowLiveData.value?.let { paymentFlow ->
            findActionBar()?.let { actionBar ->
                actionBar.subtitle =
                    when (paymentFlow) {
                        is PaymentFlow.Subscription -> wording.getOrKey("mobilize_subscribe_select_payment_screen_title")
                        is PaymentFlow.ActivatePass -> wording.getOrKey(
                            "ze_pass_activate_title",
                        )

                        is PaymentFlow.OrderPass -> wording.getOrKey("ze_pass_order_title")
                        is PaymentFlow.UpdatePassPaymentMethod, is PaymentFlow.AddPaymentMethod -> wording.getOrKey(
                            "ze_pass_modify_title",
                        )
                    }
            }
        }
    }

    /**
     * Updates the state of the radio button at the specified position.
     *
     * This function sets the checked state of the radio button corresponding to the
     * given [position] in the RecyclerView. If the view holder is found, and all
     * associated checkboxes are checked, it enables the action button.
     *
     * @param position The position of the radio button to refresh in the RecyclerView.
     * @param enabled Whether the radio button should be checked or not.
     */
    private fun refreshRadioButton(
        position: Int,
        enabled: Boolean,
    ) {
        // findViewHolderForAdapterPosition returns null for rows without a laid-out view holder,
        // such as rows scrolled off screen, so those radio buttons are left untouched here.
        binding.secondaryList.findViewHolderForAdapterPosition(position)
            ?.let { viewHolder ->
                viewHolder.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = enabled
                // This path only ever enables the button, and only when every provider checkbox is
                // checked.
                if (associatedCCCheckBoxHelper.allIsChecked()) {
                    binding.btValidate.isEnabled = true
                }
            }
    }

    /**
     * Fills the checkbox adapter with the checkbox list built from the providers
     * of the associated zePass.
     */
    private fun updateAssociateCheckBoxAdapter() {
        associateCheckBoxAdapter.submitList(
            associatedCCCheckBoxHelper.generateCheckBoxList(
                providersList = paymentFlowData.associatedZePassUiModel?.providersInfo,
                wording = wording,
                isChecked = !paymentFlowData.paymentCardOrderSummaryUiModel?.cardId.isNullOrEmpty(),
            ),
        )
    }

    /**
     * Initializes the view with the necessary wording and listeners based on the passed zePass data
     */
    fun initView() {
        if (paymentFlowData.isInOrderProcess) {
            isInOrderProcessWording()
        } else {
            isInActivationProcessWording()
        }

        binding.termsRci.text = wording.getOrKey("ze_pass_activate_data_privacy_terms_rci").fromHtml()
        binding.errorText.text = wording.getOrKey("ze_pass_powered_by")
        binding.btValidate.text = wording.getOrKey("ze_pass_activate_accept_cta")

        initValidateAction()
        initTermsPlugSurfingAction()
        initAddCreditCardAction()
        // The payment card adapter must exist before handlePaymentCards runs. That holds because
        // the LiveData observers only dispatch from onStart, after initView.
        initAssociatePaymentCardAdapter()
        initAssociateCheckBoxAdapter()

        // Must stay after initAssociateCheckBoxAdapter, because it reads the lateinit
        // associateCheckBoxAdapter. Moving it earlier throws UninitializedPropertyAccessException.
        updateAssociateCheckBoxAdapter()
    }

    /**
     * Injects the required dependencies into the fragment.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        refreshPageTitleWordingAccordingToPaymentFlow()
    }

    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach, so the fields are set before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen, for example from the background,
        // tracks the screen again.
        paymentFlowSharedViewModel.trackScreenChooseCreditCard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentPaymentFlowChooseCreditCardStepBinding.bind(view)

        /**
         * Takes the [paymentFlowSharedViewModel] from the parent [PaymentFlowActivity] when the parent is one,
         * so that all fragments within the activity share the same ViewModel instance.
         */
        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.let {
            // If the activity is not a PaymentFlowActivity, or its view model is null, this
            // lateinit stays unset. The first read of paymentFlowData or paymentFlowLiveData then
            // throws UninitializedPropertyAccessException.
            paymentFlowSharedViewModel = it
        }

        // Fragment-scoped: this view model and the next live and die with this fragment.
        associateCreditCardViewModel =
            ViewModelProvider(this, factory)[AssociateCreditCardViewModel::class.java]

        editZePassLinkedCardViewModel =
            ViewModelProvider(this, factory)[EditZePassLinkedCardViewModel::class.java]

        // Activity-scoped, so every fragment of the activity that uses the same factory gets the
        // same instance.
        sharedZePassViewModel =
            ViewModelProvider(
                requireActivity(),
                factory,
            )[SharedZePassViewModel::class.java]

        sharedZePassViewModel.setCreditCard()

        sharedZePassViewModel.creditCard.observe(
            viewLifecycleOwner,
        ) {
            handleCreditCard(it)
        }

        associateCreditCardViewModel.paymentCardsLiveData.observe(
            viewLifecycleOwner,
        ) {
            handlePaymentCards(it)
        }

        editZePassLinkedCardViewModel.editLinkedCardZePassResultLiveData.observe(
            viewLifecycleOwner,
        ) {
            handleEditLinkedCardSuccess(it)
        }

        paymentFlowSharedViewModel.paymentFlowLiveData.observe(
            viewLifecycleOwner,
        ) { paymentFlow ->
            initDescriptionWording(paymentFlow)
        }

        // initView runs before manageVisibilityAndWording, so the latter's texts and visibilities
        // win. For example, in update mode btValidate ends with "generic_validate" instead of the
        // accept wording set here.
        initView()

        manageVisibilityAndWording()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Any later use of binding throws until the next
        // onViewCreated.
        _binding = null
    }
}
