/*
 * Shows the screen for a user without a pass: selling points, a go button, and action rows for
 * activating a pass, gift cards, plug & charge and, when enabled, past invoices. onViewCreated
 * binds the layout by hand and obtains the view model. Each init step then fills text and icons
 * from the view model's ui models, hides rows whose remote feature flag is off and wires click
 * listeners. Pass, gift card and go clicks first check the car list and show an add-car dialog
 * when it is empty. Plug & charge clicks go to the view model, whose redirection, error and loader
 * LiveData drive navigation and a Compose loader.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity
import com.pelderio.zepass.ui.feature.passes.home.PlugAndChargeRedirectionUI
import com.pelderio.zepass.ui.feature.passes.home.PlugAndChargeRedirectionLoader
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity

import javax.inject.Inject

import unnamed.AddCarListener
import unnamed.BaseActivity
import unnamed.ViewBindingLookup as ChildViewFinder
import unnamed.FragmentDiscoverOffersWhenNoPassBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.IncludeInvoicesBinding
import unnamed.ItemGenericLineBinding
import unnamed.NavToInvoicesDirections
import unnamed.PairingPopupDialog
import unnamed.SnackBarHelper
import unnamed.ToDiscoverOffersDirections
import unnamed.NavGlobalToPlugChargeServicesArgs as ToPlugChargeServicesDirections
import unnamed.findActionBar

/**
 * Field injection runs in onAttach, so the injected members are usable from then on; the host
 * activity may implement AddCarListener to receive the add-car request raised by the dialog.
 */
class DiscoverOffersWhenNoPassFragment : Fragment(
    R.layout.fragment_discover_offers_when_no_pass
) {
    /**
     * Used in onViewCreated to build the view model scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Stays null when the host context does not implement AddCarListener, and then confirming the
     * add-car dialog has no effect.
     */
    var addCarListener: AddCarListener? = null
    /**
     * Assigned in onViewCreated after the binding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DiscoverOffersWhenNoPassViewModel

    /**
     * Registered in a property initializer, so it happens while the fragment is constructed,
     * before it is started, as the Activity Result API requires. RESULT_OK from the payment flow
     * closes the whole host activity; any other result code leaves this screen in place.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) requireActivity().finish()
    }

    fun injectMembers() { AndroidSupportInjection.inject(this) }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected fields are set before any later
        // lifecycle callback can use them.
        injectMembers()
        if (context is AddCarListener) addCarListener = context
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views of the destroyed hierarchy; the binding getter throws until the next
        // onViewCreated sets it again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findActionBar()?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)

        // Bind the views of the layout, failing on the first missing one
        var missingId = R.id.action_activate_pass
        // Before each lookup the block stores that lookup's id in missingId, so a null lookup
        // makes the block yield null and the throw below names that id. For example, if tv_item_2
        // is absent, missingId holds R.id.tv_item_2 and the message ends with its resource name. A
        // view that is found but has the wrong type fails its cast with ClassCastException
        // instead.
        _binding = run findViews@{
            val actionActivatePassView = ChildViewFinder.findChildViewById(R.id.action_activate_pass, view)
                ?: return@findViews null
            val actionActivatePass =
                ItemGenericLineBinding.bind(actionActivatePassView)
            missingId = R.id.action_gift_card
            val actionGiftCardView = ChildViewFinder.findChildViewById(R.id.action_gift_card, view)
                ?: return@findViews null
            val actionGiftCard =
                ItemGenericLineBinding.bind(actionGiftCardView)
            missingId = R.id.action_plug_and_charge
            val actionPlugAndChargeView = ChildViewFinder.findChildViewById(R.id.action_plug_and_charge, view)
                ?: return@findViews null
            val actionPlugAndCharge =
                ItemGenericLineBinding.bind(actionPlugAndChargeView)
            missingId = R.id.bt_discover_offers
            val btDiscoverOffers = ChildViewFinder.findChildViewById(R.id.bt_discover_offers, view) as OneButton?
                ?: return@findViews null
            missingId = R.id.guide_line_begin
            // Guidelines, images, layouts and the separator are only checked for presence; the
            // binding keeps no reference to them.
            ChildViewFinder.findChildViewById(R.id.guide_line_begin, view) as Guideline? ?: return@findViews null
            missingId = R.id.guide_line_end
            ChildViewFinder.findChildViewById(R.id.guide_line_end, view) as Guideline? ?: return@findViews null
            missingId = R.id.image_banner
            ChildViewFinder.findChildViewById(R.id.image_banner, view) as ImageView? ?: return@findViews null
            missingId = R.id.image_item_1
            ChildViewFinder.findChildViewById(R.id.image_item_1, view) as ImageView? ?: return@findViews null
            missingId = R.id.image_item_2
            ChildViewFinder.findChildViewById(R.id.image_item_2, view) as ImageView? ?: return@findViews null
            missingId = R.id.image_item_3
            ChildViewFinder.findChildViewById(R.id.image_item_3, view) as ImageView? ?: return@findViews null
            missingId = R.id.include_invoices
            val includeInvoicesView = ChildViewFinder.findChildViewById(R.id.include_invoices, view)
                ?: return@findViews null
            val includeInvoices = IncludeInvoicesBinding.bind(includeInvoicesView)
            missingId = R.id.layout_actions
            ChildViewFinder.findChildViewById(R.id.layout_actions, view) as ConstraintLayout? ?: return@findViews null
            missingId = R.id.layout_top
            ChildViewFinder.findChildViewById(R.id.layout_top, view) as ConstraintLayout? ?: return@findViews null
            missingId = R.id.loader_composable
            val loaderComposable = ChildViewFinder.findChildViewById(R.id.loader_composable, view) as ComposeView?
                ?: return@findViews null
            missingId = com.instabug.all.R.id.separator
            ChildViewFinder.findChildViewById(com.instabug.all.R.id.separator, view) ?: return@findViews null
            missingId = R.id.tv_item_1
            val tvItem1 = ChildViewFinder.findChildViewById(R.id.tv_item_1, view) as TextView?
                ?: return@findViews null
            missingId = R.id.tv_item_2
            val tvItem2 = ChildViewFinder.findChildViewById(R.id.tv_item_2, view) as TextView?
                ?: return@findViews null
            missingId = R.id.tv_item_3
            val tvItem3 = ChildViewFinder.findChildViewById(R.id.tv_item_3, view) as TextView?
                ?: return@findViews null
            missingId = R.id.tv_sub_section_title
            val tvSubSectionTitle = ChildViewFinder.findChildViewById(R.id.tv_sub_section_title, view) as TextView?
                ?: return@findViews null
            missingId = R.id.tv_subtitle
            val tvSubtitle = ChildViewFinder.findChildViewById(R.id.tv_subtitle, view) as TextView?
                ?: return@findViews null
            // The root view is cast to ScrollView, so the layout's root must be one.
            FragmentDiscoverOffersWhenNoPassBinding(
                view as ScrollView, actionActivatePass, actionGiftCard, actionPlugAndCharge,
                btDiscoverOffers, includeInvoices, loaderComposable, tvItem1, tvItem2, tvItem3,
                tvSubSectionTitle, tvSubtitle
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Created after the binding because every init step below reads both; the provider returns
        // the same instance when the view is recreated while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[DiscoverOffersWhenNoPassViewModel::class.java]

        // The screen view is tracked each time the view is created, not once per fragment.
        viewModel.trackScreenView()
        initPageWording()
        initActivatePassAction()
        initGiftCardsAction()
        discoverOffersAction()
        initPlugAndChargeAction()
        initObserver()
        initInvoices()
    }

    /**
     * Set the text of the sections
     */
    private fun initPageWording() {
        (activity as? BaseActivity)?.supportActionBar?.title = viewModel.discoverOffersUiModel.title

        binding.apply {
            tvSubtitle.text = viewModel.discoverOffersUiModel.subtitle

            tvItem1.text = viewModel.discoverOffersUiModel.argumentItem1
            tvItem2.text = viewModel.discoverOffersUiModel.argumentItem2
            tvItem3.text = viewModel.discoverOffersUiModel.argumentItem3

            btDiscoverOffers.text = viewModel.discoverOffersUiModel.goCta
        }
    }

    /**
     * Set title and icon for Activate Pass section
     * + if the feature flipping is activated, the action is shown
     */
    private fun initActivatePassAction() {
        binding.actionActivatePass.apply {
            // When the flag is off the row is GONE; its click listener is still set, but a GONE
            // view receives no clicks.
            root.visibility = if (viewModel.getFeatureFlippingRemoteConfigValue("mobilize_chargepass_activate")) VISIBLE else GONE

            val actionTitle = viewModel.discoverOffersUiModel.chargePassTitle
            tvTitle.text = actionTitle

            val actionIcon = viewModel.discoverOffersUiModel.chargePassIcon
            icon.setImageResource(actionIcon)

            root.setOnClickListener {
                onActivatePassClicked(it)
            }
        }
    }

    /**
     * Set title and icon for Gift Cards section
     * + if the feature flipping is activated, the action is shown
     */
    private fun initGiftCardsAction() {
        binding.actionGiftCard.apply {
            // Same flag pattern as the activate-pass row, keyed on its own remote config value.
            root.visibility = if (viewModel.getFeatureFlippingRemoteConfigValue("mobilize_gift_cards")) VISIBLE else GONE

            val actionTitle = viewModel.discoverOffersUiModel.giftCodeTitle
            tvTitle.text = actionTitle

            val actionIcon = viewModel.discoverOffersUiModel.giftCodeIcon
            icon.setImageResource(actionIcon)

            root.setOnClickListener {
                onGiftCardsClicked(it)
            }
        }
    }

    /**
     * Set title and icon for plug & charge section
     * + if the feature flipping is activated, the action is shown
     */
    private fun initPlugAndChargeAction() {
        binding.actionPlugAndCharge.apply {
            // Same flag pattern again; the plug & charge observers below are registered whatever
            // the flag says.
            root.visibility = if (viewModel.getFeatureFlippingRemoteConfigValue("mobilize_plug_and_charge")) VISIBLE else GONE

            val actionTitle = viewModel.discoverOffersUiModel.plugAndChargeTitle
            tvTitle.text = actionTitle

            val actionIcon = viewModel.discoverOffersUiModel.plugAndChargeIcon
            icon.setImageResource(actionIcon)

            // Both observers are tied to viewLifecycleOwner, so they stop with the view and are
            // registered afresh on each onViewCreated without piling up. The error observer
            // ignores the emitted value and always opens the not-available screen.
            viewModel.redirectionStatus.observe(viewLifecycleOwner, Observer(::goToScreen))
            viewModel.error.observe(viewLifecycleOwner) { navigateToPnCErrorFragment() }

            root.setOnClickListener { onPlugAndChargeClicked(it) }
        }
    }

    private fun initInvoices() {
        viewModel.invoicesWordingUiModel.apply {
            // When false nothing is changed, so the section title and the invoices container keep
            // the visibility the layout gives them.
            if (isInvoiceBlockVisible) {
                binding.apply {
                    // Set the section title of invoices
                    tvSubSectionTitle.text = previousSubscriptionsSectionTitle
                    tvSubSectionTitle.isVisible = true

                    includeInvoices.apply {

                        // Set the title and the icon
                        tvTitleInvoices.text = previousInvoices
                        ivIcon.setImageResource(invoiceIcon)
                        container.isVisible = true
                        // link to invoices fragment
                        container.setOnClickListener { onInvoicesClicked(it) }
                    }
                }
            }
        }
    }

    private fun discoverOffersAction() {
        // The button text comes from initPageWording; only the click handling is wired here.
        binding.btDiscoverOffers.setOnClickListener { onDiscoverOffersClicked(it) }
    }

    private fun initObserver() {
        // The view model pushes loader visibility; each emitted value resets the Compose content
        // through showLoader.
        viewModel.pncLoader.observe(viewLifecycleOwner, Observer(::showLoader))
    }

    //region Navigation
    private fun navigateToFreeServicesFragment() {
        // Two steps: the first enters the plug & charge graph, and the second id is then navigated
        // from the destination that the first reached.
        findNavController().navigate(R.id.action_discoverOffersWhenNoPassFragment_to_plug_charge_nav_graph)
        findNavController().navigate(R.id.nav_global_to_plug_charge_free_services_fragment)
    }

    private fun navigateToInvoicesScreen() {
        // The invoices screen is opened without a car-list check.
        val directions = NavToInvoicesDirections()
        findNavController().navigate(directions)
    }

    private fun navigateToPnCErrorFragment() {
        // Reached from the error observer for any error value.
        findNavController().navigate(R.id.action_discoverOffersWhenNoPassFragment_to_pncNotAvailableFragment)
    }

    private fun navigateToRechargeFragment() {
        // Only enters the plug & charge graph, so the user lands on that graph's start
        // destination.
        findNavController().navigate(R.id.action_discoverOffersWhenNoPassFragment_to_plug_charge_nav_graph)
    }

    private fun navigateToServicesFragment() {
        findNavController().navigate(R.id.action_discoverOffersWhenNoPassFragment_to_plug_charge_nav_graph)
        // If the redirection model holds no value, navigation stops at the graph's start
        // destination; otherwise its vin and status become the arguments of the services screen.
        viewModel.redirectPlugAndChargeModel.value?.let {
            findNavController().navigate(
                ToPlugChargeServicesDirections(
                    it.vin,
                    it.status
                )
            )
        }
    }

    private fun navigateToCompatibleVehiclesFragment() {
        findNavController().navigate(R.id.action_discoverOffersWhenNoPassFragment_to_plug_charge_nav_graph)
        findNavController().navigate(R.id.nav_global_to_plug_charge_compatible_vehicles_fragment)
    }

    /**
     * The intent carries PaymentFlow.ActivatePass under the "payment_flow" extra; the outcome
     * returns through startForResult.
     */
    private fun launchActivatePassFlow() =
        startForResult.launch(
            Intent(requireActivity(), PaymentFlowActivity::class.java).putExtra("payment_flow", PaymentFlow.ActivatePass())
        )
    //endregion

    //region Listener
    /**
     * Called when user clicks on go
     * Check if there is any car in garage.
     *   If not -> display dialog with action to add car
     *   Otherwise track discover offers event and move to next screen
     */
    private fun onDiscoverOffersClicked(view: View) {
        // An empty car list means no car is paired, so the add-car dialog is shown and nothing is
        // tracked or navigated.
        if (viewModel.getCarList().isEmpty()) {
            displayAddCarConfirmationDialog()
        } else {
            viewModel.trackDiscoverEvent()
            val directions = ToDiscoverOffersDirections()
            findNavController().navigate(directions)
        }
    }

    /**
     * Called when user clicks on plug & charge
     * Lets the view model manage the redirection
     */
    private fun onPlugAndChargeClicked(v: View) = viewModel.manageRedirection()

    private fun onGiftCardsClicked(view: View) {
        // Gift cards open in a separate activity, with no tracking event and no result handling.
        if (viewModel.getCarList().isEmpty()) {
            displayAddCarConfirmationDialog()
        } else {
            requireActivity().startActivity(Intent(activity, GiftCardsActivity::class.java))
        }
    }

    private fun onActivatePassClicked(view: View) {
        // The activate event is tracked only when a car exists, just before the payment flow is
        // launched.
        if (viewModel.getCarList().isEmpty()) {
            displayAddCarConfirmationDialog()
        } else {
            viewModel.trackActivatePassEvent()
            launchActivatePassFlow()
        }
    }

    private fun onInvoicesClicked(view: View) {
        navigateToInvoicesScreen()
    }

    /**
     * The dialog which inform the user he needs to associate a car to get access to the offers
     */
    private fun displayAddCarConfirmationDialog() {
        // The dialog wording is fetched from the view model at each display.
        val addCarDialogFragmentWording = viewModel.getAddCarDialogFragmentWording()
        // Shown with the parent fragment manager; confirm forwards to the host's add-car listener,
        // and cancel does nothing here.
        PairingPopupDialog.show(parentFragmentManager, addCarDialogFragmentWording,
            object : PairingPopupDialog.Listener {
                override fun onConfirm() { addCarListener?.onAddCarClicked() }
                override fun onCancel() { /* nothing */ }
            })
    }
    //endregion

    private fun showLoader(isVisible: Boolean) = binding.loaderComposable.setContent {
        if (isVisible) MyBrandTheme { PlugAndChargeRedirectionLoader() }
    }

    /**
     * Throws NullPointerException if used before onViewCreated assigns the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Public because it is passed as a method reference to the redirection observer. TO_RECHARGE,
     * TO_COMPATIBLE_CAR and TO_SERVICES each have their own branch; any other value falls to the
     * free services screen.
     */
    fun goToScreen(redirection: PlugAndChargeRedirectionUI) = when (redirection) {
        PlugAndChargeRedirectionUI.TO_RECHARGE -> navigateToRechargeFragment()
        PlugAndChargeRedirectionUI.TO_COMPATIBLE_CAR -> navigateToCompatibleVehiclesFragment()
        PlugAndChargeRedirectionUI.TO_SERVICES -> navigateToServicesFragment()
        else -> navigateToFreeServicesFragment()
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; all view access goes through the
     * binding getter.
     */
    private var _binding: FragmentDiscoverOffersWhenNoPassBinding? = null
}
