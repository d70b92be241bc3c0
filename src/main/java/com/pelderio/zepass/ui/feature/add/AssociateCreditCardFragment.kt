/*
 * Lets the user pick a payment card and accept provider terms, then either orders a pass,
 * activates one, or changes the card linked to an existing pass. The three modes come from the
 * "IS_FROM_ORDER_PAGE" argument and args.isUpdateAssociatedLinkedCard. Dependencies are injected
 * in onAttach and view models are created in onCreate. The view is inflated and worded in
 * onCreateView, and the card list and edit result are observed from onActivityCreated. The chosen
 * card lives in paymentCardOrderSummary, written by the row-tap callback, handlePaymentCards and
 * the shared credit card observer, and read by the validate button.
 */
package com.pelderio.zepass.ui.feature.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationActivity
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel
import com.pelderio.zepass.ui.models.ActivateZePassUiModel
import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import com.pelderio.zepass.ui.models.FiscalUiModel
import com.pelderio.zepass.ui.models.PaymentCardOrderSummaryUiModel
import com.pelderio.zepass.ui.models.ProvidersInfo
import com.pelderio.zepass.ui.models.UserInfoUiModel
import unnamed.CardIconResolver
import unnamed.CheckableItemAdapter
import unnamed.CreditCardViewModel
import unnamed.FileDownloader
import unnamed.FragmentArgs
import unnamed.PaymentCardBinding as FragmentAssociateCreditCardBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.PaymentCardAdapter
import unnamed.ProviderCheckBoxList
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.filterOutInternalProviderIds
import unnamed.findProviderUrl
import unnamed.fromHtml
import unnamed.navigateSafe

class AssociateCreditCardFragment : Fragment() {

    /**
     * These lateinit fields are expected to be filled by injectMembers during onAttach; reading
     * one before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var wording: Map<String, String>
    lateinit var associatedCCCheckBoxHelper: ProviderCheckBoxList
    lateinit var remoteConfig: RemoteConfig
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var tracker: Tracker
    /**
     * Assigned in onCreate: the first two are scoped to this fragment, while sharedZePassViewModel
     * is scoped to the host activity so its state is shared with other fragments of that activity.
     */
    lateinit var associateCreditCardViewModel: AssociateCreditCardViewModel
    lateinit var editZePassLinkedCardViewModel: EditZePassLinkedCardViewModel
    lateinit var sharedZePassViewModel: CreditCardViewModel

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws
     * NullPointerException if a callback runs outside that window.
     */
    private var binding: FragmentAssociateCreditCardBinding? = null
    val args: FragmentArgs by navArgs()
    private fun requireBinding() = binding!!
    private lateinit var paymentCardAdapter: PaymentCardAdapter
    private lateinit var checkBoxAdapter: CheckableItemAdapter
    /**
     * Read from the "ZE_PASS_INFO" argument in initView; when null, the terms click handlers are
     * not attached and the RCI terms stay hidden.
     */
    private var zePassInfo: AssociatedZePassUiModel? = null
    private var isFromOrderPage: Boolean = false
    var isUpdateAssociatedLinkedCard: Boolean = false
    /**
     * The currently selected card; its cardId is what the validate button sends on in every mode.
     */
    private var paymentCardOrderSummary = PaymentCardOrderSummaryUiModel()


    companion object {
        // Compared against upper-cased provider names, so "rci" or "Rci" also match.
        const val RCI_PROVIDER_NAME = "RCI"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        associateCreditCardViewModel = ViewModelProvider(this, viewModelFactory)[AssociateCreditCardViewModel::class.java]
        editZePassLinkedCardViewModel = ViewModelProvider(this, viewModelFactory)[EditZePassLinkedCardViewModel::class.java]
        sharedZePassViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CreditCardViewModel::class.java]
        // Falls back to false when there is no arguments bundle, which selects the activation
        // wording and flow.
        isFromOrderPage = arguments?.getBoolean("IS_FROM_ORDER_PAGE") ?: false
        sharedZePassViewModel.setCreditCard()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that viewModelFactory is ready when onCreate
        // runs.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAssociateCreditCardBinding.inflate(
            inflater,
            container, false
        )
        // Must be read before manageVisibilityAndWording, which branches on it.
        isUpdateAssociatedLinkedCard = args.isUpdateAssociatedLinkedCard

        // Order matters: initView writes order or activate wording first, then
        // manageVisibilityAndWording overrides parts of it; in update mode the title becomes
        // "ze_pass_modify_title" and the button text "generic_validate".
        initView()
        manageVisibilityAndWording()
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the order flow, a non-empty card id from the shared view model becomes the selection
        // and enables validate, whatever the checkbox state.
        sharedZePassViewModel.creditCard.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && isFromOrderPage) {
                paymentCardOrderSummary.cardId = it
                requireBinding().btValidate.isEnabled = true
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered after the view exists and tied to viewLifecycleOwner, so updates stop when
        // the view is destroyed.
        associateCreditCardViewModel.paymentCardsLiveData.observe(viewLifecycleOwner, ::handlePaymentCards)
        editZePassLinkedCardViewModel.editLinkedCardZePassResultLiveData.observe(viewLifecycleOwner, ::handleEditLinkedCardSuccess)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold destroyed views while it sits
        // on the back stack.
        binding = null
    }

    fun initView() {
        zePassInfo = arguments?.getParcelable("ZE_PASS_INFO")

        if (isFromOrderPage) {
            // Title, description, legal text and screen-view tracking differ only by whether the
            // user came from the order page.
            activity?.title = wording.getOrKey("ze_pass_order_title")
            requireBinding().descr.text = wording.getOrKey("ze_pass_order_choose_credit_card").fromHtml()
            requireBinding().shortLegalTerms.text = wording.getOrKey("ze_pass_order_short_legal_terms").fromHtml()
            tracker.screenView("order ze pass | choose credit card", "ze pass")
        } else {
            activity?.title = wording.getOrKey("ze_pass_activate_title")
            requireBinding().descr.text = wording.getOrKey("ze_pass_activate_choose_credit_card").fromHtml()
            requireBinding().shortLegalTerms.text = wording.getOrKey("ze_pass_activate_short_legal_terms").fromHtml()
            tracker.screenView("activate ze pass | choose credit card", "ze pass")
        }

        handleBreadCrumb(isFromOrderPage)
        requireBinding().addCreditCardCaption.text = wording.getOrKey("profile_infos_fields_add_creditCard")
        requireBinding().termsPlugSurfing.text = wording.getOrKey("ze_pass_activate_data_privacy_terms_plugsurfing").fromHtml()
        requireBinding().termsRci.text = wording.getOrKey("ze_pass_activate_data_privacy_terms_rci").fromHtml()
        val plugsurfingUrl = zePassInfo?.plugsurfingUrl
        // The click handler is attached only when a plugsurfing URL was supplied.
        if (plugsurfingUrl != null) {
            requireBinding().termsPlugSurfing.setOnClickListener {
                FileDownloader.callWebView(requireContext(), "NO_TITLE", plugsurfingUrl)
            }
        }
        requireBinding().poweredByPlaceHolder.text = wording.getOrKey("ze_pass_powered_by")
        requireBinding().btValidate.text = wording.getOrKey("ze_pass_activate_accept_cta")
        requireBinding().addCreditCardCaption.setOnClickListener {
            tracker.trackEvent(
                "Manage ze pass",
                "Add credit card",
                if (isFromOrderPage) "Order ze pass" else "Activate ze pass"
            )
            val intent = Intent(requireActivity(), PaymentCardRegistrationActivity::class.java)
            // The result of this request (code 1234) is delivered to the host activity's
            // onActivityResult, not to this fragment.
            requireActivity().startActivityForResult(intent, 1234)
        }

        val iconResolver = CardIconResolver(requireContext())
        // Tapping a row replaces the whole selection with that card's id, label and brand, then
        // syncs the radio buttons.
        paymentCardAdapter = PaymentCardAdapter(iconResolver) { index, cardItem ->
            paymentCardOrderSummary = PaymentCardOrderSummaryUiModel(cardItem.cardId, cardItem.label, cardItem.brand)
            manageRadioButton(index)
        }
        // The first callback records a checkbox change and enables validate only once every
        // provider box is checked; the second opens the provider's terms for that row.
        checkBoxAdapter = CheckableItemAdapter({ index, isChecked ->
            associatedCCCheckBoxHelper.refreshValue(index, isChecked)
            requireBinding().btValidate.isEnabled = associatedCCCheckBoxHelper.allIsChecked()
        }, { index ->
            actionToCallWebView(index)
        })
        requireBinding().paymentCards.adapter = paymentCardAdapter
        requireBinding().checkBoxList.adapter = checkBoxAdapter
        // Built before any card is selected here, so the third argument passed to
        // generateCheckBoxList reflects the initial, default summary.
        manageCheckBoxArea(zePassInfo?.providersInfo)
        // Initial button state comes only from the checkbox helper; later card and event handlers
        // may change it.
        requireBinding().btValidate.isEnabled = associatedCCCheckBoxHelper.allIsChecked()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * With the default of false, both the breadcrumb and its separator are hidden.
     */
    private fun handleBreadCrumb(isVisible: Boolean = false) {
        requireBinding().breadCrumb.isVisible = isVisible
        requireBinding().separatorBread.isVisible = isVisible
    }

    private fun manageVisibilityAndWording() {
        // Update mode hides all legal and terms sections and shows only the edit title above the
        // card list.
        if (isUpdateAssociatedLinkedCard) {
            activity?.title = wording.getOrKey("ze_pass_modify_title")
            requireBinding().shortLegalTerms.isGone = true
            requireBinding().areaCopyright.isGone = true
            requireBinding().termsPlugSurfing.isGone = true
            requireBinding().termsRci.isGone = true
            requireBinding().separator.isGone = true
            requireBinding().descr.isGone = true
            requireBinding().editCreditCardTitle.isGone = false
            requireBinding().btValidate.text = wording.getOrKey("generic_validate")
            requireBinding().editCreditCardTitle.text = wording.getOrKey("ze_pass_modify_body")
            associateCreditCardViewModel.trackScreenUpdateCreditCard()
        } else {
            //Manage CTA and list of providers conditions to accept
            requireBinding().shortLegalTerms.isVisible = true
            requireBinding().poweredByPlaceHolder.text = wording.getOrKey("ze_pass_powered_by")
            requireBinding().btValidate.text = wording.getOrKey("ze_pass_activate_accept_cta")
            requireBinding().areaCopyright.isVisible = true
            requireBinding().termsPlugSurfing.isVisible = true
            // RCI terms are only shown when RCI is one of the providers
            val isRciExist = zePassInfo?.providersInfo?.any { it.name?.uppercase() == RCI_PROVIDER_NAME } ?: false
            requireBinding().termsRci.isVisible = isRciExist
            requireBinding().termsRci.text = wording.getOrKey("ze_pass_activate_data_privacy_terms_rci").fromHtml()
            val rciUrl = zePassInfo?.rciUrl
            // As with plugsurfing, the RCI link is clickable only when a URL is present.
            if (rciUrl != null) {
                requireBinding().termsRci.setOnClickListener {
                    FileDownloader.callWebView(requireContext(), "NO_TITLE", rciUrl)
                }
            }
            requireBinding().separator.isVisible = true
            requireBinding().descr.isVisible = true
            requireBinding().editCreditCardTitle.isGone = true
            requireBinding().descr.text = if (isFromOrderPage) {
                wording.getOrKey("ze_pass_order_choose_credit_card").fromHtml()
            } else {
                wording.getOrKey("ze_pass_activate_choose_credit_card").fromHtml()
            }

        }
    }

    private fun manageCheckBoxArea(providersInfo: List<ProvidersInfo>? = emptyList()) {
        // Submitting null first clears the list, so the new list is inserted fresh instead of
        // being diffed against the old one.
        checkBoxAdapter.submitList(null)
        checkBoxAdapter.submitList(
            associatedCCCheckBoxHelper.generateCheckBoxList(
                providersInfo,
                wording,
                paymentCardOrderSummary.cardId.isNullOrEmpty().not()
            )
        )
    }

    private fun handlePaymentCards(paymentCards: List<PaymentCardUiModel>?) {
        if (!paymentCards.isNullOrEmpty()) {
            // Used only in update mode, to preselect the card currently linked to the pass.
            val currentCardId = args.cardId
            // select the first card unless an associated card with a known id is being updated
            if (paymentCardOrderSummary.cardId.isNullOrEmpty()) {
                paymentCardOrderSummary = PaymentCardOrderSummaryUiModel(
                    if (isUpdateAssociatedLinkedCard && !currentCardId.isNullOrEmpty()) {
                        currentCardId
                    } else {
                        paymentCards.first().cardId
                    },
                    paymentCards.first().label,
                    paymentCards.first().brand
                )
            }

            paymentCardAdapter.submitList(null)
            paymentCardAdapter.submitList(paymentCards)
            // Example: update mode with args.cardId "X" and cards [A, B] selects X, the index is
            // -1 and validate is disabled; outside update mode with no prior selection, A is
            // selected at index 0.
            val indexAssociatedCreditCard = paymentCards.indexOfFirst { it.cardId == paymentCardOrderSummary.cardId }
            if (indexAssociatedCreditCard == -1) {
                //disable button validation if the selected card is not in the list
                requireBinding().btValidate.isEnabled = false
            }else{
                // Lets the adapter mark the preselected row.
                paymentCardAdapter.indexAssociatedCreditCard = indexAssociatedCreditCard
            }

            // The validate listener is set only once a non-empty card list arrives; until then
            // tapping the button does nothing.
            initButtonListener()
        } else {
            // With a null or empty list no card can be chosen, so the edit title is replaced by a
            // "no active card" message and no listener is attached.
            requireBinding().editCreditCardTitle.isGone = true
            requireBinding().descr.isVisible = true
            requireBinding().descr.text = wording.getOrKey("ze_pass_modify_no_active_card")
        }
    }

    private fun initButtonListener() {
        // The mode is checked in priority order: update first, then order, then activation.
        requireBinding().btValidate.setOnClickListener {
            associateCreditCardViewModel.trackValidateCreditCard()
            val userDetails = arguments?.getParcelable<UserInfoUiModel>("userDetails")
            if (isUpdateAssociatedLinkedCard) {
                val zePassId = args.zePassId
                if (zePassId != null) {
                    // A null zePassId sends no request at all; a null cardId is sent as an empty
                    // string.
                    editZePassLinkedCardViewModel.editLinkedCardZePass(zePassId, paymentCardOrderSummary.cardId ?: "")
                }
            } else if (isFromOrderPage) {
                // Stores the choice in the shared view model so that the onViewCreated observer
                // re-selects it and re-enables validate when this screen is shown again.
                sharedZePassViewModel.setCreditCard(paymentCardOrderSummary.cardId)
                findNavController().navigateSafe(
                    R.id.associateCreditCard,
                    R.id.action_associatedCreditCard_to_shippingAddressFragment,
                    bundleOf(
                        "ZE_PASS_INFO" to zePassInfo,
                        "CREDIT_CARD_INFO" to paymentCardOrderSummary,
                        "COUNTRY_CODE" to arguments?.getString("COUNTRY_CODE"),
                        "user_details_from_ze_pass_info" to userDetails
                    )
                )
            } else {
                val fiscalData = arguments?.getParcelable<FiscalUiModel>("fiscal_data")
                // Assembles the activation payload from the pass, the chosen card, default name
                // wording, the filtered provider ids and optional fiscal data; missing ids become
                // empty strings.
                val activateZePassData = ActivateZePassUiModel(
                    zePassInfo?.evcoId ?: "",
                    paymentCardOrderSummary.cardId ?: "",
                    wording.getOrKey("ze_pass_activate_default_name"),
                    zePassInfo?.filterOutInternalProviderIds(),
                    fiscalData?.fiscalIdInfo,
                    fiscalData?.provinceCode,
                    fiscalData?.selectedCountry
                )
                findNavController().navigateSafe(
                    R.id.associateCreditCard,
                    R.id.action_associatedCreditCard_to_billingAddress,
                    bundleOf(
                        "activate_ze_pass_data" to activateZePassData,
                        "user_details_from_ze_pass_info" to userDetails
                    )
                )
            }
        }
    }

    private fun handleEditLinkedCardSuccess(event: OneShotEvent<Resource<Boolean>>) {
        // A null content falls through to the else branch, so nothing happens for that delivery.
        val resource = event.getContentIfNotHandled()
        when (resource?.status) {

            Status.LOADING -> {
                showLoader()
            }

            Status.ERROR -> {
                hideLoader()
                // The snackbar is anchored to the validate button, and the screen stays open so
                // the user can retry.
                snackBarHelper.error(requireBinding().btValidate, wording.getOrKey("ze_pass_modify_error_banner"))
            }

            Status.SUCCESS -> {
                hideLoader()
                returnBackWhenEditLinkedCardSuccess()
            }

            else -> { /*do nothing*/
            }
        }
    }

    private fun returnBackWhenEditLinkedCardSuccess() {
        // Notifies the shared view model before popping, so the previous screen can react once it
        // is visible again.
        sharedZePassViewModel.showRenameSuccessMsg()
        findNavController().popBackStack()
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun actionToCallWebView(position: Int) {
        // Looks up the provider URL by checkbox position; a null or empty URL opens nothing.
        zePassInfo?.findProviderUrl(position)?.also { url ->
            if (url.isNotEmpty()) {
                FileDownloader.callWebView(requireContext(), "", url)
            }
        }
    }

    private fun manageRadioButton(position: Int, isChecked: Boolean = true) {
        // With the default isChecked of true, only the tapped row is checked and every other row
        // in the adapter is unchecked.
        for (indexItem in 0 until paymentCardAdapter.itemCount) {
            if (indexItem == position) {
                refreshRadioButton(indexItem, isChecked)
            } else {
                refreshRadioButton(indexItem, !isChecked)
            }
        }
    }

    private fun refreshRadioButton(indexItem: Int, isChecked: Boolean) {
        // findViewHolderForAdapterPosition returns null for rows not currently laid out, so only
        // visible rows are updated here. In update mode, validate is enabled as soon as any
        // visible row is refreshed.
        requireBinding().paymentCards.findViewHolderForAdapterPosition(indexItem)?.also {
            it.itemView.findViewById<RadioButton>(R.id.radioButton).isChecked = isChecked
            if (isUpdateAssociatedLinkedCard) {
                requireBinding().btValidate.isEnabled = true
            }
        }
    }
}
