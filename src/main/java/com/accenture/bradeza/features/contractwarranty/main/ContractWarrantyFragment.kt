/*
 * Shows a vehicle's connected services and warranties, switching between loading, error and
 * content states as the view model's LiveData changes. Injection happens in onAttach, the view
 * model is obtained in onCreate, onCreateView inflates the binding and registers both observers,
 * and onViewCreated sets texts and listeners and then starts both requests. A successful contract
 * result is split into services and warranties, which fill the two sections before the store
 * button and contact-advisor area are configured. The data-plan observer and the contract observer
 * share isDataPlanExpired and connectedServices, so the services section ends up correct whichever
 * result arrives last.
 */
package com.accenture.bradeza.features.contractwarranty.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.contractwarranty.main.boundview.StatusEnum
import com.accenture.bradeza.features.contractwarranty.main.component.DataPlanLayout
import com.accenture.bradeza.features.contractwarranty.models.DataPlanStatus
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Status
import com.pelderio.core.utils.PairingMethodEnum
import unnamed.AbstractContractWarrantyBinding
import unnamed.AnalyticsTracker
import androidx.core.os.bundleOf
import unnamed.ContractBoundView as ContractData
import unnamed.ContractUiModel
import unnamed.ContractWarrantyDialogFragment
import androidx.databinding.DataBindingUtil
import unnamed.FileDownloader
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import unnamed.getConnectedServices
import unnamed.getProviderResource
import unnamed.getWarranties
import unnamed.GoToContractDetailsDirections
import unnamed.GoToDataPlanDirections
import unnamed.JwsUtils
import unnamed.ContractsWording as MyDocumentsScreenWording
import unnamed.MyDocumentsState
import unnamed.toContractDetailsArgument
import unnamed.UriUtils
import unnamed.UtmParams

class ContractWarrantyFragment : Fragment() {

    lateinit var uriUtils: UriUtils

    /**
     * Read in onCreate to build the view model provider, so it must be assigned before onCreate
     * runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tracker: AnalyticsTracker

    lateinit var country: String

    lateinit var oldWording: Map<String, String>

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ContractWarrantyViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: AbstractContractWarrantyBinding? = null

    /**
     * checkNotNull throws IllegalStateException if a callback touches views after onDestroyView.
     */
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Resolved once on first access and reused afterwards; that first access must come after
     * onCreate has set viewModel.
     */
    private val wording: MyDocumentsScreenWording by lazy { viewModel.getScreenWording() }
    private val displayConfiguration: MyDocumentsState by lazy { viewModel.getScreenDisplayConfiguration() }

    /**
     * Written by the data-plan observer and read when contract data arrives, so whichever result
     * comes second still sees the other's state.
     */
    private var isDataPlanExpired = false
    /**
     * Empty until the first successful contract result; the data-plan observer redraws the
     * services section from this cache.
     */
    private var connectedServices = emptyList<ContractData>()
    private var warranties = emptyList<ContractData>()

    /**
     * The advisor block appears only when the URL is non-blank and there are no warranties. For
     * example, a URL with 0 warranties shows the block and switches the warranty empty text to the
     * lead-form message, while 2 warranties hide it and keep the normal message. This overwrites
     * the noDataText set in onViewCreated.
     */
    private fun configureContactAdvisor(isWarrantyListEmpty: Boolean) {
        val contractAdvisorUrl = displayConfiguration.contractAdvisorUrl
        val isLeadMotifDisplayed = contractAdvisorUrl.isNotBlank()
        val showContactAdvisor = isLeadMotifDisplayed && isWarrantyListEmpty

        requireBinding.contactAdvisorContainer.visibility = if (showContactAdvisor) View.VISIBLE else View.GONE
        requireBinding.secondaryButton.text = wording.contactAdvisorActionLabel
        requireBinding.viewWarranty.noDataText =
            if (showContactAdvisor) {
                wording.leadFormRedirection
            } else {
                wording.noContractsFoundMessage
            }
        requireBinding.secondaryButton.setOnClickListener {
            tracker.trackEvent(TrackEvent.CONTACT_MY_ADVISOR)
            // The URL is built at click time, tagged with UTM values made from the app name, "app"
            // and "general-request".
            JwsUtils.prepareConnection(
                context = requireContext(),
                title = "NO_TITLE",
                url = uriUtils.constructTaggedUrl(
                    contractAdvisorUrl,
                    UtmParams(
                        requireContext().resources.getString(R.string.appNameWording),
                        "app",
                        "general-request",
                    ),
                    false,
                ).toString(),
            )
        }
    }

    /**
     * Content state: loader and error widgets are hidden and each section follows its
     * configuration flag. The store area and advisor block are left untouched here because
     * manageStoreButton and configureContactAdvisor set them right after.
     */
    private fun displayContractsAndWarranties() {
        requireBinding.run {
            progressbar.visibility = View.GONE
            imageviewError.visibility = View.GONE
            textviewError.visibility = View.GONE
            buttonRefresh.visibility = View.GONE
            viewServices.visibility =
                if (displayConfiguration.isConnectedServicesSectionVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewWarranty.visibility =
                if (displayConfiguration.isWarrantySectionVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Unlike the loader, this keeps the services section visible when configured and hides only
     * the warranty section. The store and advisor areas are not changed, so after a loading state
     * they stay hidden.
     */
    private fun displayError() {
        requireBinding.run {
            progressbar.visibility = View.GONE
            viewWarranty.visibility = View.GONE
            viewServices.visibility =
                if (displayConfiguration.isConnectedServicesSectionVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            imageviewError.visibility = View.VISIBLE
            textviewError.visibility = View.VISIBLE
            buttonRefresh.visibility = View.VISIBLE
        }
    }

    /**
     * Hides every content area, including the store and advisor blocks, so nothing stale shows
     * while data loads.
     */
    private fun displayLoader() {
        requireBinding.run {
            progressbar.visibility = View.VISIBLE
            viewServices.visibility = View.GONE
            viewWarranty.visibility = View.GONE
            areaAccessStore.visibility = View.GONE
            contactAdvisorContainer.visibility = View.GONE
            imageviewError.visibility = View.GONE
            textviewError.visibility = View.GONE
            buttonRefresh.visibility = View.GONE
        }
    }

    private fun handleContractAndWarrantyData(linkedContractUIModel: ContractUiModel) {
        // The cached lists are updated before the sections are filled, so a later data-plan update
        // redraws the services section from current data.
        connectedServices = linkedContractUIModel.contractBoundViews.getConnectedServices()
        warranties = linkedContractUIModel.contractBoundViews.getWarranties()

        // Warranty items always get false as the expiry flag; a click navigates only when the item
        // carries data.
        requireBinding.viewWarranty.setData(warranties, oldWording, false) {
            it.data?.let(::navigateToContractDetails)
        }

        requireBinding.viewServices.setData(
            connectedServices,
            oldWording,
            isDataPlanExpired,
        ) {
            // The expired data-plan item opens the expired screen instead of contract details.
            if (it.type == ItemTypeEnum.EXPIRED_DATA_PLAN) {
                findNavController().navigate(R.id.go_to_dataPlanExpired)
            } else {
                it.data?.let(::navigateToContractDetails)
            }
        }

        displayContractsAndWarranties()
        manageStoreButton(linkedContractUIModel)
        configureContactAdvisor(warranties.isEmpty())
    }

    /**
     * Each button is set up only when the feature is enabled and its URL exists; otherwise it
     * keeps its layout visibility. The action strings are labels for tracking.
     */
    private fun initMyDocumentsBothCTAs() {
        displayConfiguration.run {
            if (isMyDocumentFeatureEnabled) {
                if (doesMyDocumentsContainConnectedServicesUrl) {
                    requireBinding.buttonMyDocumentsServices.initMyDocumentsCTA(connectedServicesUrl, "Connected services")
                }
                if (doesMyDocumentsContainMaintenanceUrl) {
                    requireBinding.buttonMyDocumentsWarranty.initMyDocumentsCTA(maintenanceUrl, "Maintenance and warranty")
                }
            }
        }
    }

    /**
     * Sets the label and a click handler that tracks the action and opens the URL in a web view
     * titled with the page wording.
     */
    private fun Button.initMyDocumentsCTA(url: String, action: String) {
        visibility = View.VISIBLE
        text = wording.myDocumentActionLabel

        setOnClickListener {
            viewModel.trackMyDocumentsCtaClicked(action)
            FileDownloader.callWebView(requireContext(), wording.myDocumentPageTitle, url)
        }
    }

    // The store is reachable only when a store URL exists for the pairing type and a connected service has expired
    private fun isStoreButtonEnable(linkedContractUIModel: ContractUiModel): Boolean {
        // && binds tighter than ||, so this reads (accepted method and non-empty Ivi link) or
        // (other method and non-empty RLink link). For example, OTP with an Ivi link gives true,
        // while an unlisted method with an empty RLink link gives false.
        val pairingMethod = PairingMethodEnum.fromString(linkedContractUIModel.pairingMethod)
        val hasGoodAccess = acceptedPairingMethod.contains(pairingMethod) &&
            displayConfiguration.contractsAccessStoreIvi.isNotEmpty() ||
            !acceptedPairingMethod.contains(pairingMethod) &&
            displayConfiguration.contractsAccessStoreRLink.isNotEmpty()
        return if (!hasGoodAccess) {
            false
        } else {
            // any returns false on an empty list, so with no connected services the store stays
            // hidden.
            val hasAtLeastOneExpiredService =
                linkedContractUIModel.contractBoundViews.getConnectedServices()
                    .any { it.status == StatusEnum.EXPIRED }
            hasAtLeastOneExpiredService
        }
    }

    private fun launchPopInInformation(isConnectedServiceSelected: Boolean, title: String?, content: String?) {
        // Shown through the activity's fragment manager under a fixed tag.
        ContractWarrantyDialogFragment.newInstance(isConnectedServiceSelected, title, content)
            .show(requireActivity().supportFragmentManager, "CONNECTED_STATUS_FRAGMENT_DIALOG")
    }

    /**
     * Visibility is decided once per successful result, but the link is chosen again at click time
     * with the same pairing rule as isStoreButtonEnable.
     */
    private fun manageStoreButton(linkedContractUIModel: ContractUiModel) {
        requireBinding.areaAccessStore.visibility =
            if (isStoreButtonEnable(linkedContractUIModel)) View.VISIBLE else View.GONE

        requireBinding.primaryButton.text = wording.storeActionLabel

        requireBinding.primaryButton.setOnClickListener {
            val pairingMethod = PairingMethodEnum.fromString(linkedContractUIModel.pairingMethod)
            val lnkValue = if (acceptedPairingMethod.contains(pairingMethod)) {
                displayConfiguration.contractsAccessStoreIvi
            } else {
                displayConfiguration.contractsAccessStoreRLink
            }
            FileDownloader.callWebView(requireContext(), "", lnkValue)
            tracker.trackEvent(
                TrackEvent.ACCESS_THE_STORE,
                params = bundleOf(
                    "appCountry" to country,
                ),
            )
        }
    }

    internal fun navigateToContractDetails(contract: ContractData) {
        // Converts the bound item into the argument expected by the contract-details destination.
        val args = contract.toContractDetailsArgument()
        findNavController().navigate(GoToContractDetailsDirections(args))
    }

    private fun observeContractAndWarranty() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and registered
        // again each time onCreateView runs.
        viewModel.contractsWarrantiesLivedata.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> displayLoader()
                // A SUCCESS carrying null data does nothing and leaves the previous state on
                // screen.
                Status.SUCCESS -> it.data?.let(::handleContractAndWarrantyData)
                Status.ERROR -> displayError()
            }
        }
    }

    private fun observeDataPlan() {
        viewModel.dataPlanLivedata.observe(viewLifecycleOwner) {
            // When expired, the data-plan widget is hidden and services are redrawn with the
            // expiry flag. If contracts have not arrived yet the cached list is empty, and
            // handleContractAndWarrantyData redraws it later with the flag already set.
            if (it is DataPlanStatus.Expired) {
                isDataPlanExpired = true
                requireBinding.viewServices.setDataPlanVisibility(false)
                requireBinding.viewServices.setData(
                    connectedServices,
                    oldWording,
                    isDataPlanExpired,
                ) { contract ->
                    if (contract.type == ItemTypeEnum.EXPIRED_DATA_PLAN) {
                        findNavController().navigate(R.id.go_to_dataPlanExpired)
                    } else {
                        contract.data?.let(::navigateToContractDetails)
                    }
                }
            } else {
                // Any non-expired status clears the flag and is shown in the data-plan widget.
                isDataPlanExpired = false
                requireBinding.viewServices.setDataPlan(oldWording, it, dataPlanVisible = true)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are populated before the fragment's
        // own creation steps.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the same provider built with the injected factory.
        val provider = getProviderResource(viewModelFactory).provider
        viewModel = provider[ContractWarrantyViewModel::class.java]
        val carSelectionVM = provider[CarSelectionViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Not attached to the container; the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contracts_warranties,
            container,
            false,
            null,
        )
        initMyDocumentsBothCTAs()

        // Layout changes in the root animate without also animating its parent containers.
        requireBinding.rootLayout.layoutTransition.setAnimateParentHierarchy(false)

        requireBinding.viewServices.setInfoClickListener {
            launchPopInInformation(
                true,
                wording.connectedServiceHeaderLabel,
                wording.connectedServiceDescription,
            )
        }
        requireBinding.viewWarranty.setInfoClickListener {
            launchPopInInformation(
                false,
                wording.warrantyHeaderLabel,
                wording.warrantyDescription,
            )
        }

        // Observers are registered here, before onViewCreated issues the requests, so the loading
        // state they emit is displayed.
        observeDataPlan()
        observeContractAndWarranty()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Static texts are set here; configureContactAdvisor may later replace the warranty empty
        // text.
        findActionBar()?.subtitle = wording.title
        requireBinding.viewServices.title = wording.connectedServiceHeaderLabel
        requireBinding.viewServices.noDataText = wording.noContractsFoundMessage
        requireBinding.viewWarranty.title = wording.warrantyHeaderLabel
        requireBinding.viewWarranty.noDataText = wording.noContractsFoundMessage

        requireBinding.textviewError.text = wording.errorLoadingDataMessage
        requireBinding.buttonRefresh.text = wording.refreshActionLabel
        // Retrying re-runs the same request, whose states arrive through the existing observer.
        requireBinding.buttonRefresh.setOnClickListener {
            viewModel.retrieveContractsWarranties()
        }

        requireBinding.viewServices.run {
            // Every data-plan callback sends the DATA_PLAN tracking event before navigating.
            dataPlan.dataPlanClickListener = object : DataPlanLayout.DataPlanClickListener {
                override fun onDataPlanActiveClicked(dataPlanStatus: DataPlanStatus?) {
                    trackContractClick()
                    findNavController().navigate(
                        GoToDataPlanDirections(dataPlanStatus),
                    )
                }

                override fun onDataPlanInactiveClicked() {
                    trackContractClick()
                    findNavController().navigate(R.id.go_to_subscriptionRequired)
                }

                override fun onDataPlanNotAllowedClicked() {
                    trackContractClick()
                    findNavController().navigate(R.id.go_to_dataPlanError)
                }
            }
        }

        // Both requests run each time the view is created, including when returning from the back
        // stack.
        viewModel.retrieveContractsWarranties()
        viewModel.postDataPlan(personId = displayConfiguration.personId)
    }

    private fun trackContractClick() {
        tracker.trackEvent(TrackEvent.DATA_PLAN)
    }

    companion object {

        /**
         * Pairing methods that use the Ivi store link; any other method uses the RLink link.
         */
        val acceptedPairingMethod = listOf(
            PairingMethodEnum.OTP,
            PairingMethodEnum.MILEAGE,
            PairingMethodEnum.ONBOARD,
        )

        @JvmStatic
        fun newInstance() = ContractWarrantyFragment()
    }
}
