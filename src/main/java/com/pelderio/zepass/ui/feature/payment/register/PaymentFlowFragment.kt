/*
 * Runs a multi-step payment flow in a ViewPager2 whose pages depend on the kind of flow and on
 * whether a credit card exists. onCreate reads a PaymentFlow from the activity intent and asks
 * ZePassInfoViewModel for pass info. onViewCreated builds the binding and wires the listeners.
 * When that info loads successfully, updatePaymentFlowData writes a new PaymentFlowData into the
 * activity-scoped PaymentViewModel and picks a pager adapter. After that, events from the shared
 * view model, the back button and the rename-card fragment result move between pages or finish the
 * activity with RESULT_OK.
 */
package com.pelderio.zepass.ui.feature.payment.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.IviBreadCrumb
import com.pelderio.zepass.ui.feature.add.viewmodel.ZePassInfoViewModel
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.feature.payment.register.PaymentFlowType.*
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.Event
import unnamed.FragmentPaymentFlowBinding
import unnamed.LoaderDialogFragment
import unnamed.OrderKeyParser
import unnamed.PaymentFlowPagerAdapter
import unnamed.PaymentFlowToFinalAction
import unnamed.PaymentFlowToRedirection
import unnamed.PaymentViewModel
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.ZePassUiMapper2 as ZePassUiMapper
import unnamed.onBackPressedCallBack

class PaymentFlowFragment : Fragment(R.layout.fragment_payment_flow) {
    /**
     * Set in onViewCreated and nulled in onDestroyView; viewBinding throws if read outside that
     * window, so every callback that touches views must be tied to the view lifecycle.
     */
    private var binding: FragmentPaymentFlowBinding? = null

    /**
     * Not injected; being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, which handleRedirectionSuccess would hit on a missing
     * payment method id.
     */
    lateinit var wording: Map<String, String>

    /**
     * Also lateinit and not injected; it must be assigned before a redirection URI event arrives,
     * because handleRedirectionUri parses with it.
     */
    lateinit var worldPayUrlParser: OrderKeyParser

    /**
     * Used by both view model delegates below, so injection in onAttach must happen before either
     * delegate is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var zePassHelper: ZePassUiMapper

    private val viewBinding get() = binding!!

    /**
     * Activity-scoped, so other fragments of the same activity see the same flow, flow data and
     * navigation events.
     */
    private val paymentFlowSharedViewModel: PaymentViewModel by activityViewModels { factory }

    /**
     * Fragment-scoped, so the pass info request and its result live only as long as this fragment.
     */
    private val passInfoViewModel: ZePassInfoViewModel by viewModels { factory }

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Reads the shared data afresh on each access; changes are made by copying it and passing the
     * copy to updatePaymentFlowData, never by mutating it here.
     */
    private val paymentFlowData: PaymentFlowData
        get() = paymentFlowSharedViewModel.paymentFlowData

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no PaymentFlow extra, no pass info is requested, and so no loader, no
        // pages and no error screen follow.
        activity?.intent?.extras?.getParcelable<PaymentFlow>(EXTRA_PAYMENT_FLOW)
            ?.let { passInfoViewModel.getZEPassInfo(it is PaymentFlow.OrderPass) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the rename listener, whose callback reads viewBinding and would throw once the
        // binding is nulled on the next line.
        clearFragmentResultListener(RENAME_CREDIT_CARD_REQUEST_KEY)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.space_separator
        if (ViewBindings.findChildViewById<View>(view, R.id.space_separator) != null) {
            missingId = R.id.stepper
            val stepper = ViewBindings.findChildViewById(view, R.id.stepper) as IviBreadCrumb?
            if (stepper != null) {
                missingId = R.id.vp_payment_flow
                val vpPaymentFlow = ViewBindings.findChildViewById(view, R.id.vp_payment_flow) as ViewPager2?
                if (vpPaymentFlow != null) {
                    // The binding exists only once all three views are found; the handlers below
                    // are registered after it because their callbacks read viewBinding.
                    binding = FragmentPaymentFlowBinding(view as ConstraintLayout, stepper, vpPaymentFlow)
                    handleOnRenameCreditCardListener()
                    handleOnBackPressedListener()
                    handleRedirectionUri()
                    handleOnNavigateNextRequested()
                    paymentFlowSharedViewModel.sharedFlowDataLiveData.observe(viewLifecycleOwner) { flowData -> }
                    // Pass info results drive loading, the failure screen and, on success, the
                    // choice of pager pages.
                    passInfoViewModel.zePassesInfoLiveData.observe(viewLifecycleOwner, ::handlePassInfo)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the three lookups failed; missingId then names that view.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun displayError(error: String) {
        snackBarHelper.error(viewBinding.root, error)
    }

    private fun finishWithResultOk() {
        with(requireActivity()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * An empty passId falls back to the evcoId of the associated pass in the shared flow data, and
     * to an empty string when that is absent too.
     */
    private fun getPassIdFromActivateFlow(paymentFlow: PaymentFlow.ActivatePass): String =
        paymentFlow.passId.ifEmpty {
            paymentFlowSharedViewModel.sharedFlowDataLiveData.value?.associatedZePassUiModel?.evcoId
                ?: ""
        }

    private fun handleOnBackPressedListener() =
        onBackPressedCallBack {
            val currentStep = viewBinding.vpPaymentFlow.currentItem

            if (currentStep in FIRST_STEP_TO_GO_BACK..MAX_STEP) {
                moveToPrevious()
            } else {
                finishWithResultOk()
            }
        }

    private fun handleOnNavigateNextRequested() =
        paymentFlowSharedViewModel.navigateNextLiveData.observe(viewLifecycleOwner) { navigationDirection ->
            when (navigationDirection.contentIfNotHandled) {
                NavigationDirection.NEXT -> moveToNext()
                NavigationDirection.PREVIOUS -> handlePreviousNavigation()
                else -> Unit
            }
        }

    private fun handleOnRenameCreditCardListener() =
        setFragmentResultListener(RENAME_CREDIT_CARD_REQUEST_KEY) { _, _ ->
            when {
                paymentFlowSharedViewModel.paymentFlowLiveData.value is PaymentFlow.AddPaymentMethod -> {
                    finishWithResultOk()
                }
                paymentFlowSharedViewModel.paymentFlowLiveData.value is PaymentFlow.ActivatePass
                    && !paymentFlowData.hasCreditCard ->
                {
                    paymentFlowSharedViewModel.updatePaymentFlowData(paymentFlowData.copy(hasCreditCard = true))
                    viewBinding.vpPaymentFlow.apply { setCurrentItem(currentItem + 2, false) }
                }
                else -> {
                    paymentFlowSharedViewModel.updatePaymentFlowData(paymentFlowData.copy(hasCreditCard = true))
                    moveToNext()
                }
            }
        }

    private fun handlePassInfo(it: Event<out Resource<ZePassInfoUiModel>>) {
        // peekContent reads without consuming, so loading and success are acted on again each time
        // the event is observed, including after the view is recreated; an error opens the failure
        // screen only once.
        val res = it.peekContent()
        when (res.status) {
            Status.LOADING -> showLoading()

            Status.SUCCESS -> {
                hideLoading()
                updatePaymentFlowData(res.data)
            }

            Status.ERROR -> {
                hideLoading()
                // Returns when this error was already handled, so the failure screen opens only on
                // the first delivery.
                it.contentIfNotHandled ?: return
                val paymentFlowToFinalAction = PaymentFlowToFinalAction(false)
                paymentFlowToFinalAction.setState(State.FAILED)
                // The failure screen is told the flow did not finish.
                paymentFlowToFinalAction.argumentMap["isFlowFinished"] = false
                findNavController().navigate(paymentFlowToFinalAction)
            }
            else -> Unit
        }
    }

    private fun handlePreviousNavigation() {
        // Sets addNewCreditCard before rebuilding the pager, so the adapter chooser picks the page
        // set for adding a new card.
        paymentFlowSharedViewModel.updatePaymentFlowData(paymentFlowData.copy(addNewCreditCard = true))
        initPaymentFlow(paymentFlowSharedViewModel.paymentFlowLiveData.value)
    }

    private fun handleRedirectionSuccess(paymentMethodId: String?) {
        // A null or empty id shows the error banner; only a non-empty id navigates to the
        // redirection screen.
        if (paymentMethodId.isNullOrEmpty()) {
            displayError(wording.getOrKey(KEY_BANNER_ERROR_MESSAGE))
        } else {
            paymentMethodId.let { findNavController().navigate(PaymentFlowToRedirection(it)) }
        }
    }

    private fun handleRedirectionUri() =
        paymentFlowSharedViewModel.redirectionUriLiveData.observe(viewLifecycleOwner) { uri ->
            uri?.contentIfNotHandled?.lastPathSegment?.let {
                handleRedirectionSuccess(worldPayUrlParser.parse(uri.peekContent()))
            }
        }

    private fun hideLoading() = LoaderDialogFragment.hideLoader(childFragmentManager)

    private fun initActivationPaymentFlowAdapter() {
        with(paymentFlowData) {
            // Has a card and adding a new one gives the combined page set; no card gives the
            // add-card pages; a card without adding a new one gives the has-card pages.
            val paymentFlowType = when {
                hasCreditCard && addNewCreditCard -> ACTIVATE_PASS_HAS_CREDIT_CARD_AND_ADD_CREDIT_CARD
                !hasCreditCard -> ACTIVATE_PASS_ADD_CREDIT_CARD
                else -> ACTIVATE_PASS_HAS_CREDIT_CARD
            }

            setupViewPager(PaymentFlowPagerAdapter(this@PaymentFlowFragment, paymentFlowType))
        }
    }

    private fun initAddPaymentMethod() =
        setupViewPager(PaymentFlowPagerAdapter(this, ADD_PAYMENT_METHOD))

    private fun initOrderPaymentFlowAdapter() {
        with(paymentFlowData) {
            // Only a known card with no request to add another uses the has-card pages; every
            // other case adds a card.
            val paymentFlowType = when {
                hasCreditCard && !addNewCreditCard -> ORDER_PASS_HAS_CREDIT_CARD
                else -> ORDER_PASS_ADD_CREDIT_CARD
            }

            setupViewPager(PaymentFlowPagerAdapter(this@PaymentFlowFragment, paymentFlowType))
        }
    }

    private fun initPaymentFlow(paymentFlow: PaymentFlow?) {
        // A null or unknown flow leaves the pager without an adapter.
        when (paymentFlow) {
            is PaymentFlow.Subscription -> initSubscriptionPaymentFlowAdapter(paymentFlow)
            is PaymentFlow.ActivatePass -> initActivationPaymentFlowAdapter()
            is PaymentFlow.OrderPass -> initOrderPaymentFlowAdapter()
            is PaymentFlow.UpdatePassPaymentMethod -> initUpdatePassPaymentMethod()
            is PaymentFlow.AddPaymentMethod -> initAddPaymentMethod()
            else -> Unit
        }
    }

    private fun initSubscriptionPaymentFlowAdapter(paymentFlow: PaymentFlow.Subscription) {
        with(paymentFlowData) {
            // Worked cases: card, no add request, 3 passes gives HAS_CREDIT_CARD_MANY_PASSES;
            // card, add request, 3 passes gives ADD_NEW_CARD_WHILE_HAVING_ONE_AND_HAS_MANY_PASSES;
            // card, no add request, 2 passes gives LESS_THAN_THREE_PASSES; card, add request, 2
            // passes, or no card at all, gives ADD_CREDIT_CARD.
            val paymentFlowType = when {
                hasCreditCard && (!addNewCreditCard || paymentFlow.passes.size > 2) -> {
                    when {
                        addNewCreditCard && paymentFlow.passes.size <= 2 -> SUBSCRIPTION_HAS_CREDIT_CARD_LESS_THAN_THREE_PASSES
                        addNewCreditCard && paymentFlow.passes.size > 2 -> SUBSCRIPTION_ADD_NEW_CARD_WHILE_HAVING_ONE_AND_HAS_MANY_PASSES
                        !addNewCreditCard && paymentFlow.passes.size > 2 -> SUBSCRIPTION_HAS_CREDIT_CARD_MANY_PASSES
                        else -> SUBSCRIPTION_HAS_CREDIT_CARD_LESS_THAN_THREE_PASSES
                    }
                }
                else -> SUBSCRIPTION_ADD_CREDIT_CARD
            }

            setupViewPager(PaymentFlowPagerAdapter(this@PaymentFlowFragment, paymentFlowType))
        }
    }

    private fun initUpdatePassPaymentMethod() {
        with(paymentFlowData) {
            // Same rule as the order flow: a known card with no add request keeps it, and anything
            // else adds a card.
            val paymentFlowType = when {
                hasCreditCard && !addNewCreditCard -> UPDATE_PASS_PAYMENT_METHOD
                else -> UPDATE_PASS_PAYMENT_METHOD_ADD_CREDIT_CARD
            }

            setupViewPager(PaymentFlowPagerAdapter(this@PaymentFlowFragment, paymentFlowType))
        }
    }

    private fun moveToNext() =
        viewBinding.vpPaymentFlow.apply { setCurrentItem(currentItem + 1, false) }

    private fun moveToPrevious() =
        viewBinding.vpPaymentFlow.apply { setCurrentItem(currentItem - 1, false) }

    private fun setupViewPager(pagerAdapter: PaymentFlowPagerAdapter) {
        viewBinding.stepper.apply {
            // The stepper length follows the page count, and it is hidden when there is one page
            // or none.
            stepMax = pagerAdapter.itemCount
            visibility = if (pagerAdapter.itemCount <= 1) View.GONE else View.VISIBLE
        }

        viewBinding.vpPaymentFlow.apply {
            adapter = pagerAdapter
            // Swiping is disabled so that page changes come only from the flow's own navigation.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Stepper steps count from 1, so page position 0 shows step 1.
                    viewBinding.stepper.step = position + 1

                    passInfoViewModel.trackScreenPaymentFlow(
                        paymentFlowSharedViewModel.paymentFlowLiveData.value,
                        pagerAdapter.type,
                        position
                    )
                }
            })
        }
    }

    private fun showLoading() = LoaderDialogFragment.showLoader(childFragmentManager)

    private fun updatePaymentFlowData(passInfoUiModel: ZePassInfoUiModel?) {
        // The new flow data and the pager are rebuilt on every emission of the shared flow, using
        // the pass info captured from this success.
        paymentFlowSharedViewModel
            .paymentFlowLiveData
            .observe(viewLifecycleOwner) { paymentFlow ->
                val paymentId: String = when (paymentFlow) {
                    is PaymentFlow.ActivatePass -> getPassIdFromActivateFlow(paymentFlow)
                    is PaymentFlow.UpdatePassPaymentMethod -> paymentFlow.passId
                    else -> ""
                }

                paymentFlowData.copy(
                    hasCreditCard = !passInfoUiModel?.cards.isNullOrEmpty(),
                    zePassId = paymentId,
                    isUpdateAssociatedLinkedCard = paymentFlow is PaymentFlow.UpdatePassPaymentMethod,
                    isInOrderProcess = paymentFlow is PaymentFlow.OrderPass,
                    zePassInfoUiModel = zePassHelper.getZePassUiModel(
                        passInfoUiModel,
                        isFromOrderZePassPage = paymentFlow is PaymentFlow.OrderPass
                    ),
                    associatedZePassUiModel = zePassHelper.getAssociatedZePassUiModel(
                        passInfoUiModel,
                        isFromOrderZePassPage = paymentFlow is PaymentFlow.OrderPass,
                        passId = paymentId
                    ),
                    associatedPassesWithSubscription = (paymentFlow as? PaymentFlow.Subscription)?.passes
                ).let {
                    paymentFlowSharedViewModel.updatePaymentFlowData(it)
                }

                // The data is stored first, since every adapter chooser reads hasCreditCard and
                // addNewCreditCard from the shared view model.
                initPaymentFlow(paymentFlow)
            }
    }

    private companion object {
        /**
         * With MAX_STEP, this bounds the page indexes from which back goes one page back rather
         * than finishing.
         */
        const val FIRST_STEP_TO_GO_BACK = 2

        const val MAX_STEP = 5

        /**
         * Intent extra key under which onCreate looks for the PaymentFlow.
         */
        const val EXTRA_PAYMENT_FLOW = "payment_flow"

        /**
         * Fragment result key that the rename listener is registered and cleared under.
         */
        const val RENAME_CREDIT_CARD_REQUEST_KEY = "on_rename_credit_card_result"

        /**
         * Wording key for the banner shown when a redirection yields no payment method id.
         */
        const val KEY_BANNER_ERROR_MESSAGE = "error_banner_add_credit_card"
    }
}
