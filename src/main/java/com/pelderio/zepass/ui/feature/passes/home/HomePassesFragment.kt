/*
 * Runs a passes home screen made of tappable tiles, backed by a view model that is shared with the
 * host activity. onCreateView inflates the layout and builds the binding by hand, failing early if
 * any required child view is absent. onViewCreated fills the fixed tiles once from the view
 * model's screen model, then observes LiveData for the subscription tiles, plug-and-charge
 * redirection, errors and a loader. Most tile clicks send a tracking event to the view model
 * before navigating or starting another activity. The binding is only valid between onCreateView
 * and onDestroyView, and every UI helper reads it through nonNullBinding.
 */
package com.pelderio.zepass.ui.feature.passes.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.zepass.ui.feature.giftcard.GiftCardsActivity
import com.pelderio.zepass.ui.models.SubscriptionOfferUiModel
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActionHomePassesToSubscriptionInvoicesArgs
import unnamed.BaseActivity
import unnamed.CatalogOffersActionBinding
import unnamed.ActionItemBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPassesHomeBinding
import unnamed.HomePassesScreenUiModel
import unnamed.HomePassesToCatalogOffersDirections
import unnamed.HomePassesToOfferDirections
import unnamed.HomePassesUiModel
import unnamed.InvoicesSectionTileWording
import unnamed.NavGlobalToPlugChargeServicesArgs
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

class HomePassesFragment : Fragment() {

    /**
     * Holds the views only while the fragment's view exists; it is set in onCreateView and cleared
     * in onDestroyView.
     */
    private var binding: FragmentPassesHomeBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val nonNullBinding: FragmentPassesHomeBinding
        get() = checkNotNull(binding)
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of the same activity that use the same factory
     * get this same instance and its state.
     */
    private val viewModel by activityViewModels<HomePassesViewModel> {
        factory
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before anything can first
        // read viewModel.
        injectMembers()
        super.onAttach(context)
    }

    // ************************* LIFE CYLCE **************************

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_passes_home, container, false)

        // Fails with the id of the first required child view that is not in the layout
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup below either returns the child or throws through missingView, so the binding
        // is never built with a missing view.
        val catalogOffersView = ViewBindings.findChildViewById<View>(view, R.id.action_catalog_offers)
            ?: missingView(view, R.id.action_catalog_offers)
        val catalogIcon = ViewBindings.findChildViewById(catalogOffersView, R.id.ic_left) as ImageView?
            ?: missingView(catalogOffersView, R.id.ic_left)
        // The right icon and, further down, image_offers are checked for presence but not kept,
        // because the binding constructors take no slot for them.
        ViewBindings.findChildViewById(catalogOffersView, R.id.ic_right) as ImageView?
            ?: missingView(catalogOffersView, R.id.ic_right)
        val catalogDescription = ViewBindings.findChildViewById(catalogOffersView, R.id.tv_description) as TextView?
            ?: missingView(catalogOffersView, R.id.tv_description)
        val catalogTitle = ViewBindings.findChildViewById(catalogOffersView, R.id.tv_title) as TextView?
            ?: missingView(catalogOffersView, R.id.tv_title)
        // Built directly from the looked-up views rather than through bind, passing the tile's
        // root cast to ConstraintLayout; a different root type would throw ClassCastException
        // here.
        val catalogOffers = CatalogOffersActionBinding(
            catalogOffersView as ConstraintLayout,
            catalogIcon,
            catalogDescription,
            catalogTitle
        )

        val giftCodes = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_gift_codes)
                ?: missingView(view, R.id.action_gift_codes)
        )
        val help = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_help)
                ?: missingView(view, R.id.action_help)
        )
        val invoices = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_invoices)
                ?: missingView(view, R.id.action_invoices)
        )
        val plugCharge = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_mobilize_plug_charge)
                ?: missingView(view, R.id.action_mobilize_plug_charge)
        )
        val offerDetails = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_offer_details)
                ?: missingView(view, R.id.action_offer_details)
        )
        val passes = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_passes)
                ?: missingView(view, R.id.action_passes)
        )
        val transactionsHistory = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_transactions_history)
                ?: missingView(view, R.id.action_transactions_history)
        )
        val userSubscription = ActionItemBinding.bind(
            ViewBindings.findChildViewById(view, R.id.action_user_subscription)
                ?: missingView(view, R.id.action_user_subscription)
        )
        val groupHelp = ViewBindings.findChildViewById(view, R.id.group_help) as Group?
            ?: missingView(view, R.id.group_help)
        ViewBindings.findChildViewById(view, R.id.image_offers) as ImageView?
            ?: missingView(view, R.id.image_offers)
        val loaderComposable = ViewBindings.findChildViewById(view, R.id.loader_composable) as ComposeView?
            ?: missingView(view, R.id.loader_composable)
        val tvSectionHelp = ViewBindings.findChildViewById(view, R.id.tv_section_help) as TextView?
            ?: missingView(view, R.id.tv_section_help)
        val tvSectionPassesInfo = ViewBindings.findChildViewById(view, R.id.tv_section_passes_info) as TextView?
            ?: missingView(view, R.id.tv_section_passes_info)

        // The cast assumes the layout's root element is a ScrollView; the binding exposes it as
        // root.
        binding = FragmentPassesHomeBinding(
            view as ScrollView,
            catalogOffers,
            giftCodes,
            help,
            invoices,
            plugCharge,
            offerDetails,
            passes,
            transactionsHistory,
            userSubscription,
            groupHelp,
            loaderComposable,
            tvSectionHelp,
            tvSectionPassesInfo
        )

        // Read through nonNullBinding so that the binding stored just above is what gets returned.
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view tree from being held while the fragment
        // instance lives on, for example on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findActionBar()?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp)

        // Order matters: the fixed tiles are filled from screenUiModel, read once here, before the
        // observers start sending live data.
        viewModel.trackScreenView()
        handleScreenData(viewModel.screenUiModel)
        initObservers()
    }

    /**
     * Navigates to the corresponding screen of the PlugAndCharge mobilization process, depending on
     * the [ps] variable given.
     */
    private fun goToScreen(ps: PlugAndChargeRedirectionUI) {
        // Any value other than the three listed, including values added to the type later, falls
        // through to the free services screen.
        when (ps) {
            PlugAndChargeRedirectionUI.TO_RECHARGE ->
                navigateToRechargeFragment()
            PlugAndChargeRedirectionUI.TO_COMPATIBLE_CAR ->
                navigateToCompatibleVehiclesFragment()
            PlugAndChargeRedirectionUI.TO_SERVICES ->
                navigateToServicesFragment()
            else ->
                navigateToFreeServicesFragment()
        }
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    // ************************* HANDLE SCREEN **************************

    private fun handleScreenData(ps: HomePassesScreenUiModel) {
        // Each step writes a different set of views, so the order between them has no effect on
        // the result.
        initPageWording(ps)
        initAllPassesAction(ps)
        initGiftCodesAction(ps)
        initTransactionsHistoryAction(ps)
        initHelpSubSection(ps)
        initPlugAndCharge(ps)
    }

    /**
     * The click passes the currency on as a navigation argument to the invoices screen.
     */
    private fun handleInvoices(ls: InvoicesSectionTileWording, currency: String) {
        nonNullBinding.actionInvoices.run {
            // Only the container's visibility follows the wording model; text, icon and listener
            // are set even when the block is hidden.
            container.isVisible = ls.isInvoiceBlockVisible
            text.text = ls.previousInvoices
            icon.setImageResource(ls.invoiceIcon)
            container.setOnClickListener { onInvoicesClick(currency) }
        }
    }


    /**
     * Called on each homePassesLiveData emission. The show* helpers only ever make tiles visible,
     * so a later emission with a false flag leaves a tile shown earlier still showing.
     */
    private fun handleSubscriptionActionVisibility(hs: HomePassesUiModel) {
        hs.let {
            if (it.showActionUserSubscription) {
                showUserSubscriptionAction(it.manageSubscriptionText, it.userSubscription)
            }

            if (it.showActionOfferDetails) {
                showOfferDetailsAction(it.basicOfferText, it.offerBasic)
                // The invoices tile is set up only with the offer details tile. Currency comes
                // from the user subscription, then the basic offer, then an empty string; e.g. no
                // subscription and an offer in EUR gives EUR.
                handleInvoices(it.invoicesSectionTileWording, it.userSubscription?.currency ?: it.offerBasic?.currency ?: "")
            }

            if (it.showActionCatalogOffers) {
                showCatalogOffersAction(it.seeSubscriptionOffersText, it.seeSubscriptionOffersNote)
            }

        }
    }

    // ************************* ALL PASSES **************************

    private fun initAllPassesAction(ps: HomePassesScreenUiModel) {
        nonNullBinding.actionPasses.run {
            text.text = ps.passesText
            icon.setImageResource(ps.passesIcon)
            // The listener is on root here, while the invoices tile uses container; both belong to
            // the same ActionItemBinding type.
            root.setOnClickListener { onAllPassesClick() }
        }
    }

    private fun onAllPassesClick() {
        viewModel.trackAllPassesEvent()
        findNavController().navigate(R.id.action_homePassesFragment_to_passesListFragment)
    }

    // ************************* GIFT CODES **************************

    private fun initGiftCodesAction(ps: HomePassesScreenUiModel) {
        nonNullBinding.actionGiftCodes.run {
            root.isVisible = ps.showGiftCodes
            text.text = ps.giftCodesText
            icon.setImageResource(ps.giftCodesIcon)
            root.setOnClickListener { onGiftCodesClick() }
        }
    }

    private fun onGiftCodesClick() {
        viewModel.trackGiftCodesEvent()
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            val i = Intent(it, GiftCardsActivity::class.java)
            startActivity(i)
        }
    }

    // ************************* HELP **************************

    private fun initHelpSubSection(ps: HomePassesScreenUiModel) {
        nonNullBinding.apply {
            // The group toggles every view it references together, while the title and tile below
            // are filled whether or not the group is shown.
            groupHelp.isVisible = ps.showHelp
            tvSectionHelp.text = ps.helpSectionTitle

            actionHelp.run {
                text.text = ps.helpText
                icon.setImageResource(ps.helpIcon)
                root.setOnClickListener { onHelpClick(ps) }
            }
        }
    }

    private fun onHelpClick(ps: HomePassesScreenUiModel) {
        viewModel.trackSeeFAQ()
        (activity as? BaseActivity)?.supportActionBar?.subtitle = ps.helpScreenTitle
        findNavController().navigate(R.id.action_homePassesFragment_to_dynamicFAQFragment)
    }


    private fun initObservers() {
        // viewLifecycleOwner stops delivery when the view is destroyed, so handlers never touch a
        // cleared binding, and observers added on a recreated view are new ones.
        viewModel.homePassesLiveData.observe(viewLifecycleOwner, ::handleSubscriptionActionVisibility)
        viewModel.redirectionStatus.observe(viewLifecycleOwner, ::goToScreen)
        // Every error emission, whatever its value, leads to the plug-and-charge unavailable
        // screen.
        viewModel.error.observe(viewLifecycleOwner) {
            navigateToPnCErrorFragment()
        }
        viewModel.pncLoader.observe(viewLifecycleOwner) {
            showLoader(it)
        }
    }

    // ************************* PAGE WORDING **************************

    private fun initPageWording(ps: HomePassesScreenUiModel) {
        (activity as? BaseActivity)?.supportActionBar?.subtitle = ps.screenTitle
        // Runs once from handleScreenData; the subtitle above is set only if the host activity is
        // a BaseActivity.
        nonNullBinding.tvSectionPassesInfo.text = ps.screenSubtitle
    }

    // ************************* PLUG & CHARGE **************************
    private fun initPlugAndCharge(ps: HomePassesScreenUiModel) {
        nonNullBinding.actionMobilizePlugCharge.run {
            root.isVisible = ps.showPlugAndChargeTile
            text.text = ps.plugAndChargeTitle
            icon.setImageResource(ps.plugAndChargeIcon)
            root.setOnClickListener { onPlugAndChargeClick() }
        }
    }

    private fun onPlugAndChargeClick() {
        // Launched in the fragment's own lifecycleScope, so the call is cancelled when the
        // fragment is destroyed. Its results come back through the redirectionStatus, error and
        // pncLoader observers, not through a return value.
        lifecycleScope.launch {
            viewModel.manageRedirection()
        }
    }


    // ************************* TRANSACTIONS HISTORY **************************
    private fun initTransactionsHistoryAction(ps: HomePassesScreenUiModel) {
        nonNullBinding.actionTransactionsHistory.run {
            root.isVisible = ps.showTransactionsHistory
            text.text = ps.transactionsHistoryText
            icon.setImageResource(ps.transactionsHistoryIcon)
            root.setOnClickListener { onTransactionsHistoryClick() }
        }
    }

    private fun onTransactionsHistoryClick() {
        viewModel.trackTransactionsHistoryEvent()
        findNavController().navigate(
            R.id.action_homePassesFragment_to_passTransactionsFragment
        )
    }

    // ************************* NAVIGATE **************************

    private fun navigateToCompatibleVehiclesFragment() {
        // Two steps: the first enters the plug-and-charge graph, then a global action in that
        // graph moves on to the target screen. The free services route below follows the same
        // pattern.
        findNavController().navigate(R.id.action_homePassesFragment_to_nav_plug_charge_graph)
        findNavController().navigate(R.id.nav_global_to_plug_charge_compatible_vehicles_fragment)
    }

    private fun navigateToFreeServicesFragment() {
        findNavController().navigate(R.id.action_homePassesFragment_to_nav_plug_charge_graph)
        findNavController().navigate(R.id.nav_global_to_plug_charge_free_services_fragment)
    }

    private fun onInvoicesClick(currency: String) {
        navigateToInvoicesScreen(currency)
    }

    private fun navigateToInvoicesScreen(currency: String) {
        val direction = ActionHomePassesToSubscriptionInvoicesArgs(currency)
        findNavController().navigate(direction)
    }

    private fun navigateToPnCErrorFragment() {
        findNavController().navigate(R.id.action_homePassesFragment_to_pncNotAvailableFragment)
    }

    private fun navigateToRechargeFragment() {
        // Enters the plug-and-charge graph and stays on whatever start destination it opens on.
        findNavController().navigate(R.id.action_homePassesFragment_to_nav_plug_charge_graph)
    }

    private fun navigateToServicesFragment() {
        findNavController().navigate(R.id.action_homePassesFragment_to_nav_plug_charge_graph)
        (viewModel.redirectPlugAndChargeModel.value)?.let {
            findNavController().navigate(NavGlobalToPlugChargeServicesArgs(it.vin, it.status))
        }
    }


    // ************************* SUBSCRIPTION **************************

    private fun showUserSubscriptionAction(title: String?, subscription: SubscriptionUIModel?) {
        nonNullBinding.actionUserSubscription.run {
            // Forced visible on every call; visibility decisions are made by the caller from
            // showActionUserSubscription.
            root.isVisible = true
            text.text = title
            icon.setImageResource(R.drawable.ic_manage_subscription)
            root.setOnClickListener { onUserSubscriptionClick(subscription) }
        }
    }

    private fun onUserSubscriptionClick(subscription: SubscriptionUIModel?) {
        viewModel.trackManageSubscriptionEvent()
        // The tracking event is sent even when there is no subscription to open, in which case
        // nothing else happens.
        if (subscription != null) {
            findNavController().navigate(viewModel.getSubscriptionDetailsNavDirection(subscription))
        }
    }

    private fun showOfferDetailsAction(title: String?, subscriptionOffer: SubscriptionOfferUiModel?) {
        nonNullBinding.actionOfferDetails.run {
            root.isVisible = true
            text.text = title
            icon.setImageResource(R.drawable.ic_nav_sheet)
            root.setOnClickListener { onOfferDetailsClick(subscriptionOffer) }
        }
    }

    private fun onOfferDetailsClick(offerBasic: SubscriptionOfferUiModel?) {
        viewModel.trackOfferDetailsEvent()
        if (offerBasic != null) {
            val direction = HomePassesToOfferDirections(offerBasic)
            // Adds the offer and a false orderPass flag to the direction's argument map before
            // navigating, next to the offer given to the constructor.
            direction.argumentMap.apply {
                put("offer", offerBasic)
                put("orderPass", false)
            }
            findNavController().navigate(direction)
        }
    }

    private fun showCatalogOffersAction(title: String?, description: String?) {
        nonNullBinding.actionCatalogOffers.run {
            root.isVisible = true
            // this is needed because the parameters title and description hide the binding's
            // properties of the same names.
            this.title.text = title
            this.description.text = description
            icon.setImageResource(R.drawable.ic_subscription)
            root.setOnClickListener { onCatalogOffersClick() }
        }
    }

    private fun onCatalogOffersClick() {
        // The directions object takes no arguments, so the catalog always opens in the same way.
        viewModel.trackSubscriptionOffersEvent()
        findNavController().navigate(HomePassesToCatalogOffersDirections())
    }

    /**
     * Shows the incoming [message] as an error
     * snack bar.
     */
    private fun showError(message: String) {
        // Anchors the snack bar to the binding root, so it must only be called while the view
        // exists.
        snackBarHelper.error(nonNullBinding.root, message)
    }

    /**
     * Shows or hides a progress bar
     * above the whole screen.
     *
     * @param visible determines the state: shown ([true]) or hidden ([false])
     */
    private fun showLoader(visible: Boolean) {
        // Each call replaces the whole composition. With visible false the content block draws
        // nothing, which removes a loader shown by an earlier call.
        nonNullBinding.loaderComposable.setContent {
            if (visible) {
                MyBrandTheme {
                    // The loader is drawn inside the brand theme and fills the compose view, with
                    // an empty message.
                    CreditCardLoader(Modifier.fillMaxSize(), message = "")
                }
            }
        }
    }

}
