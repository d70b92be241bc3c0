/*
 * Shows a vehicle's upcoming and past maintenance in two lists, with an error panel, a progress
 * loader and a history section that can be collapsed. The activity-scoped car selection view model
 * sends the selected car to handleCarChangeResult. That method resets the history panel and, when
 * any of three remote flags is on, asks the fragment's maintenance view model to refresh. The view
 * model's upcomingMaintenances stream then goes to a success, error or unknown handler, which
 * fills the adapters and the error panel. A LoadingState combines the car, past and upcoming
 * loading flags to choose between the loader and the content. The binding and adapters exist only
 * between onCreateView and onDestroyView, so every handler expects a live view.
 */
package com.accenture.bradeza.features.maintenancedynamic

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.snackbar.RenaultSnackBar
import javax.inject.Inject
import unnamed.AccountHelper
import unnamed.BookServiceEntryPoint
import unnamed.BookingRemoteConfig as BookingConfig
import unnamed.BookServiceNavigator as BookingNavigator
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import androidx.databinding.DataBindingUtil
import unnamed.MaintenanceErrorUi as DynamicMaintenanceError
import unnamed.MaintenanceUiModel as DynamicMaintenanceResult
import unnamed.MaintenanceSplitUi as DynamicMaintenanceSuccess
import com.accenture.bradeza.features.maintenancedynamic.DynamicMaintenanceViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMaintenanceBinding
import unnamed.FutureAdapter
import unnamed.LoadingState
import unnamed.MaintenanceListItem
import unnamed.MileageFormatter
import unnamed.PastAdapter
import unnamed.BannerHelper as PhoneHelper
import unnamed.DialogUtils as PopupErrorHelper
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.ReferenceItemUI as StaticMaintenanceItem
import unnamed.Tracker
import unnamed.flipping
import unnamed.getOrKey
import unnamed.toCarDomain
import unnamed.toMaintenanceCarUI

/**
 * The SSLErrorHandler members accountHelper, renaultSecurity and wording are provided by
 * injection, which runs in onAttach.
 */
class DynamicMaintenanceFragment : Fragment(), SSLErrorHandler {
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var tracker: Tracker

    private lateinit var carSelectionViewModel: CarSelectionViewModel

    @Inject
    lateinit var localUtils: LocalUtils

    /**
     * Set only when a car resource succeeds with data. It keeps the last such car through later
     * loading or error states and is read by the refresh button, the booklet link and the booklet
     * visibility check.
     */
    private var currentCar: Car? = null

    /**
     * The host activity, cast in injectMembers; onBookService hands navigation to it.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null
    @Inject
    override lateinit var renaultSecurity: PopupErrorHelper
    @Inject
    lateinit var locale: String

    @Inject
    override lateinit var wording: Map<String, String>

    /**
     * Created in initRecyclerViewLists and cleared in onDestroyView; handlers use it with !!, so
     * they must run only while the view exists.
     */
    private var futureAdapter: FutureAdapter? = null

    @Inject
    lateinit var bookingNavigator: BookingNavigator

    @Inject
    lateinit var bookingConfig: BookingConfig

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var mileageFormatter: MileageFormatter

    private var pastAdapter: PastAdapter? = null
    private lateinit var dynamicMaintenanceViewModel: DynamicMaintenanceViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; observers tied to viewLifecycleOwner
     * keep the handlers inside that window.
     */
    private var binding: FragmentMaintenanceBinding? = null

    /**
     * Flipped by the history button and reset to false on every car change. Only refreshHistoryUI
     * reads it.
     */
    private var historyExpanded: Boolean = false
    /**
     * Tracks car, past and upcoming loading separately; isLoading decides whether the loader or
     * the content is shown.
     */
    private val loadingState: LoadingState = LoadingState()
    /**
     * Set true only on the success path, when the booklet flag is on, the car's link type is
     * "OWNER" and there is history. The error and unknown handlers set it back to false.
     */
    private var bookletVisible: Boolean = false

    /**
     * Collapses history and hides the error panel before the new car's data arrives. The list
     * contents are left as they are until the maintenance stream replaces them.
     */
    private fun clearAllDataOnCarChange() {
        historyExpanded = false
        binding!!.maintenanceErrorLayout.visibility = View.GONE
        refreshHistoryUI()
    }

    /**
     * The refresh and assistance buttons are hidden by default, so a caller that passes only an
     * icon and a label, such as the empty-upcoming case, gets a panel with no buttons.
     */
    private fun displayDynamicMaintenanceError(@DrawableRes iconRes: Int, labelKey: String, refreshVisible: Boolean = false, assistanceVisible: Boolean = false) {
        binding!!.maintenanceErrorLayout.visibility = View.VISIBLE
        binding!!.errorIcon.setImageResource(iconRes)
        binding!!.errorText.text = getOrKey(wording, labelKey)
        binding!!.buttonRefresh.visibility = if (refreshVisible) View.VISIBLE else View.GONE
        binding!!.buttonAssistance.visibility = if (assistanceVisible) View.VISIBLE else View.GONE

    }

    /**
     * With "history_vehicle" off, no click listener is attached, so historyExpanded stays false
     * and the past list never shows.
     */
    private fun flipViews() {
        if (remoteConfig.getBoolean("history_vehicle")) {
            binding!!.buttonHistoryMaintenance.text = getOrKey(wording, "car_maintenance_show_history")
            binding!!.buttonHistoryMaintenance.flipping(true)
            binding!!.buttonHistoryMaintenance.setOnClickListener {
                historyExpanded = !historyExpanded
                refreshHistoryUI()
            }
        } else {
            binding!!.buttonHistoryMaintenance.flipping(false)
        }
    }

    /**
     * A null resource or null status skips the loader update, but clearAllDataOnCarChange has
     * already run by then.
     */
    @Suppress("ReturnCount")
    private fun handleCarChangeResult(resource: Resource<Car>?) {

        clearAllDataOnCarChange()

        resource?.takeIf { it.status != null }?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    loadingState.currentCarLoading = false
                    it.data?.let { car ->
                        currentCar = car
                        val maintenanceCarUI = car.toCarDomain(remoteConfig).toMaintenanceCarUI(remoteConfig)
                        // A refresh is requested only when at least one of the three maintenance
                        // features is enabled; otherwise no request is made for this car.
                        when {
                            remoteConfig.getBoolean("history_vehicle")
                                    || remoteConfig.getBoolean("static_maintenance")
                                    || remoteConfig.getBoolean("dynamic_maintenance") -> dynamicMaintenanceViewModel.refreshData(maintenanceCarUI)
                        }
                    }
                }
                // Only the car flag changes here; the past and upcoming flags come from
                // onViewCreated and the maintenance stream.
                Status.LOADING -> loadingState.currentCarLoading = true
                Status.ERROR -> loadingState.currentCarLoading = false
                else -> {
                }
            }
            showLoaderIfUnloaded()
        }
    }

    /**
     * If a reference item exists, it becomes the only upcoming entry; if it is null, the upcoming
     * list keeps its previous contents. History is always emptied and the booklet hidden.
     */
    private fun handleDynamicMaintenanceError(error: DynamicMaintenanceError, referenceItem: StaticMaintenanceItem?) {
        referenceItem?.run { futureAdapter!!.submitList(listOf(this)) }
        pastAdapter!!.submitList(emptyList())
        displayDynamicMaintenanceError(
                error.errorIconRes,
                error.errorLabelKey,
                error.isRefreshVisible,
                error.isAssistanceVisible)
        bookletVisible = false
        refreshHistoryUI()
    }

    /**
     * The reference item, if any, goes first, followed by the upcoming items: reference R with
     * upcoming [A, B] gives [R, A, B]. With no upcoming items the list is set to null even when R
     * exists, and the empty-state panel appears with no buttons.
     */
    private fun handleDynamicMaintenanceSuccess(success: DynamicMaintenanceSuccess, referenceItem: StaticMaintenanceItem?) {
        mutableListOf<MaintenanceListItem>().run {
            referenceItem?.let { add(it) }
            if (success.upcomingItems.isNotEmpty()) {
                binding!!.maintenanceErrorLayout.visibility = View.GONE
                addAll(success.upcomingItems)
                futureAdapter!!.submitList(this)
            } else {
                futureAdapter!!.submitList(null)
                displayDynamicMaintenanceError(iconRes = R.drawable.ic_phantom, labelKey = "upcoming_maintenance_empty")
            }
        }

        // History is submitted whatever the upcoming result; a null or empty list leads to the
        // no-history panel once history is expanded.
        pastAdapter!!.submitList(success.historyItems)
        if (remoteConfig.getBoolean("maintenance_booklet") && currentCar?.linkType == "OWNER" && !success.historyItems.isNullOrEmpty()) {
            bookletVisible = true
        }
        refreshHistoryUI()
    }

    /**
     * Used when the result has no maintenance model. It shows the unknown-requester panel with a
     * refresh button and clears history.
     */
    private fun handleUnknowDynamicMaintenance(referenceItem: StaticMaintenanceItem?) {
        referenceItem?.run { futureAdapter!!.submitList(listOf(this)) }
        pastAdapter!!.submitList(emptyList())
        displayDynamicMaintenanceError(iconRes = R.drawable.ic_confused, labelKey = "car_maintenance_unknown_requester", refreshVisible = true)
        bookletVisible = false
        refreshHistoryUI()
    }

    private fun initAssistanceButton() {
        binding!!.buttonAssistance.text = getOrKey(wording, "renault_clientservice_callus_number_cta_text")
        binding!!.buttonAssistance.setOnClickListener {
            tracker.trackEvent(TrackEvent.CAR_MAINTENANCE_CALL_ASSISTANCE)
            // phone number of the customer service for the current locale
            val phoneNumber = remoteConfig.getStringMap("display_call_us_block")[locale]
            PhoneHelper.callNumber(requireActivity(), phoneNumber ?: "")
        }
    }

    private fun initNoHistory() {
        binding!!.noHistory.noHistoryText.text = getOrKey(wording, "car_maintenance_no_history")
        binding!!.noHistory.noHistoryIcon.setImageResource(R.drawable.ic_phantom)
        binding!!.downloadHistoryBtn.text = getOrKey(wording, "maintenance_booklet_cta_maintenance_page")
        // Opens the booklet details deep link built from the current car's VIN.
        binding!!.downloadHistoryBtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.MAINTENANCE_BOOKLET)
            findNavController().navigate(Uri.parse("bradeza://maintenance/booklet/details/true/${currentCar?.vin}"))
        }
    }

    private fun initRecyclerViewLists() {
        pastAdapter = PastAdapter()
        binding!!.pastMaintenanceList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.pastMaintenanceList.adapter = pastAdapter

        // The upcoming adapter gets onBookService as its booking callback and, from remote config,
        // whether to show the booking button.
        futureAdapter = FutureAdapter(::onBookService, bookingConfig.shouldShowBookingButton())
        binding!!.futureMaintenanceList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.futureMaintenanceList.adapter = futureAdapter
    }

    private fun initRefreshButton() {
        binding!!.buttonRefresh.text = getOrKey(wording, "garantees_contracts_refresh")
        // Rebuilds the UI car from currentCar and refreshes. Before the first successful car the
        // click does nothing.
        binding!!.buttonRefresh.setOnClickListener {
            currentCar?.let { car ->
                val maintenanceCarUI = car.toCarDomain(remoteConfig).toMaintenanceCarUI(remoteConfig)
                dynamicMaintenanceViewModel.refreshData(maintenanceCarUI)
            }
        }
    }

    /**
     * Also reached from the upcoming adapter. The navigator receives two lambdas: one hands off to
     * the host entry point, the other shows an error snackbar titled "banner_title_oups".
     */
    fun onBookService() {
        tracker.trackEvent(TrackEvent.INIT_BOOK_A_SERVICE)
        bookingNavigator.navigateToBookService(
                { bookServiceEntryPoint?.navigateToBookService() },
                { RenaultSnackBar.error(binding!!.root, getOrKey(wording, "banner_title_oups")) }
        )
    }

    /**
     * The chevron points up when expanded. The no-history panel needs history expanded and an
     * empty past adapter. Collapsing scrolls the container back to the top. The download button
     * needs both historyExpanded and bookletVisible.
     */
    private fun refreshHistoryUI() {
        val historyIcon = if (historyExpanded) R.drawable.ic_chevron_up_white else R.drawable.ic_chevron_down_white
        binding!!.buttonHistoryMaintenance.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, historyIcon, 0)
        binding!!.pastMaintenanceList.visibility = if (historyExpanded) View.VISIBLE else View.GONE
        binding!!.noHistory.noHistoryLayout.visibility = if (historyExpanded && pastAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
        if (!historyExpanded) {
            binding!!.maintenanceScrollviewContainer.scrollTo(0, 0)
        }
        binding!!.downloadHistoryBtn.visibility = if (historyExpanded && bookletVisible) View.VISIBLE else View.GONE
    }

    /**
     * The loader and the scroll container are never visible at the same time; one of them is
     * always shown.
     */
    private fun showLoaderIfUnloaded() {
        val isLoading = loadingState.isLoading()
        binding!!.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding!!.maintenanceScrollviewContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Throws IllegalArgumentException when the host context does not implement
     * BookServiceEntryPoint.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        bookServiceEntryPoint = context as? BookServiceEntryPoint
                ?: throw IllegalArgumentException("cannot instantiate BookServiceEntryPoint")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready for every later
        // lifecycle step.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentMaintenanceBinding>(inflater, R.layout.fragment_maintenance, container, false)
        // The maintenance view model is scoped to this fragment, while car selection is scoped to
        // the activity and shared with it.
        dynamicMaintenanceViewModel = ViewModelProvider(this, viewModelFactory).get(DynamicMaintenanceViewModel::class.java)
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CarSelectionViewModel::class.java)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the adapters and binding here stops the fragment from holding views after its
        // view is destroyed.
        super.onDestroyView()
        pastAdapter = null
        futureAdapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adapters and buttons are set up before the observers so that the handlers find them
        // ready.
        initRecyclerViewLists()
        flipViews()
        initRefreshButton()
        initAssistanceButton()
        initNoHistory()

        // car selection
        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner, Observer { car ->
            handleCarChangeResult(car)
        })

        dynamicMaintenanceViewModel.upcomingMaintenances.observe(viewLifecycleOwner, Observer { resource ->
            handleUpcomingMaintenances(resource)
        })

        // The loader starts out pending for each enabled feature. For example, with only
        // "static_maintenance" on, the upcoming flag is true and the past flag is false.
        loadingState.pastMaintenanceLoading = remoteConfig.getBoolean("history_vehicle")
        loadingState.upcomingMaintenanceLoading = remoteConfig.getBoolean("dynamic_maintenance") || remoteConfig.getBoolean("static_maintenance")

        showLoaderIfUnloaded()
    }

    /**
     * All three branches clear the past and upcoming flags together, so one stream drives both.
     */
    private fun handleUpcomingMaintenances(resource: Resource<DynamicMaintenanceResult>) {
        resource.handle(object : Resource.Callback<DynamicMaintenanceResult> {
            override fun onError(resource: Resource<DynamicMaintenanceResult>) {
                loadingState.pastMaintenanceLoading = false
                loadingState.upcomingMaintenanceLoading = false
                showLoaderIfUnloaded()
                // An error leaves both lists as they are and shows the unknown-requester panel
                // with refresh.
                displayDynamicMaintenanceError(iconRes = R.drawable.ic_confused, labelKey = "car_maintenance_unknown_requester", refreshVisible = true)
            }

            override fun onLoading(resource: Resource<DynamicMaintenanceResult>) {
                loadingState.pastMaintenanceLoading = true
                loadingState.upcomingMaintenanceLoading = true
                showLoaderIfUnloaded()
            }

            override fun onSuccess(resource: Resource<DynamicMaintenanceResult>) {
                loadingState.pastMaintenanceLoading = false
                loadingState.upcomingMaintenanceLoading = false
                // The null branch covers both missing data and a missing model; any other model
                // type matches no branch and changes no list.
                when (resource.data?.dynamicMaintenanceUiModel) {
                    is DynamicMaintenanceSuccess -> handleDynamicMaintenanceSuccess(resource.data?.dynamicMaintenanceUiModel as DynamicMaintenanceSuccess, resource.data?.staticMaintenanceReferenceItem)
                    is DynamicMaintenanceError -> handleDynamicMaintenanceError(resource.data?.dynamicMaintenanceUiModel as DynamicMaintenanceError, resource.data?.staticMaintenanceReferenceItem)
                    null -> handleUnknowDynamicMaintenance(resource.data?.staticMaintenanceReferenceItem)
                }
                showLoaderIfUnloaded()
            }
        })
    }

    companion object Factory {
        /**
         * Creates the fragment with no arguments; all data comes through injection and the view
         * models.
         */
        @JvmStatic
        fun newInstance(): DynamicMaintenanceFragment = DynamicMaintenanceFragment()
    }

}
