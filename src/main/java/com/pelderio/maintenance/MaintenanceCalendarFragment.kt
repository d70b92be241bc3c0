/*
 * Builds a maintenance screen with a calendar tile, a history tile, an upcoming-maintenance list,
 * an appointment-status card and a favorite-dealer block. It reads from a view model scoped to
 * this fragment and from a car-selection view model shared with the host activity. onAttach
 * injects dependencies and requires the host to be a BookServiceEntryPoint, onCreateView inflates
 * the binding and obtains both view models, and onViewCreated registers the dealer-picker
 * launcher, sets up each block and subscribes to live data. Each non-null VIN triggers the
 * customer-session and upcoming-maintenance requests, whose handlers update a shared LoadingState
 * that decides whether the progress bar or the content is shown.
 */
package com.pelderio.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradeza.configurator.central.helpers.GetRegionDefaultLanguage
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity
import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceTileType
import unnamed.SnackBarHelper
import javax.inject.Inject
import androidx.activity.result.ActivityResultLauncher
import unnamed.BookServiceEntryPoint
import unnamed.BookingRemoteConfig as BookingConfig
import unnamed.BookServiceNavigator as BookingNavigator
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import dagger.android.support.AndroidSupportInjection as DependencyInjector
import unnamed.DrawableIds
import unnamed.Event
import unnamed.LoadingState
import unnamed.MaintenanceFragmentBinding
import unnamed.NavigationDestination
import unnamed.StartActivityForResultContract
import android.text.Html as StringFormatter
import unnamed.UpcomingMaintenanceAdapter
import unnamed.UpcomingMaintenanceItem

class MaintenanceCalendarFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after the view is
     * destroyed; getBinding asserts it is non-null, so every view access must happen between those
     * two callbacks.
     */
    private var binding: MaintenanceFragmentBinding? = null
    /**
     * Holds the loading flags that the customer-session and upcoming-maintenance handlers set;
     * showLoaderIfUnloaded reads it to choose between the progress bar and the content.
     */
    private val loadingState = LoadingState()
    /**
     * Last non-null VIN received from the car-selection view model; it stays empty until the first
     * one arrives, and the calendar tile passes it as-is when clicked.
     */
    private var vin = ""

    /**
     * Registered in onViewCreated; while it is null, the launch calls from the add and modify
     * dealer buttons do nothing.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var getRegionDefaultLanguage: GetRegionDefaultLanguage

    private lateinit var maintenanceCalendarViewModel: MaintenanceCalendarViewModel

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var bookingNavigator: BookingNavigator

    @Inject
    lateinit var bookingConfig: BookingConfig

    /**
     * Holds the host context after injectMembers has checked it; onBookService calls it when a
     * reservation is possible.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null

    companion object {
        @JvmStatic
        fun newInstance() = MaintenanceCalendarFragment()
    }

    fun injectMembers(context: Context) {
        DependencyInjector.inject(this)

        if (context !is BookServiceEntryPoint) {
            throw IllegalArgumentException("cannot instantiate BookServiceEntryPoint")
        }

        bookServiceEntryPoint = context
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are already set for every
        // later lifecycle callback.
        injectMembers(context)
        super.onAttach(context)
    }

    private lateinit var carSelectionViewModel: CarSelectionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = MaintenanceFragmentBinding.inflate(inflater)

        // Scoped to the activity, so the VIN it exposes is the same instance that any other reader
        // of this view model in the same activity sees.
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).run {
            get(CarSelectionViewModel::class.java)
        }

        // Scoped to this fragment, so it outlives configuration changes but not the fragment
        // itself.
        maintenanceCalendarViewModel =
            ViewModelProvider(this, viewModelFactory).run {
                get(MaintenanceCalendarViewModel::class.java)
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picker activity's result intent carries requestCode, which defaults to 0 when
        // missing. For example, RESULT_OK with requestCode 1 and a dealer under keyNewDealer
        // redraws the dealer block and tracks an add; 2 redraws it for a modify. Any other code,
        // and any non-OK result, is ignored.
        activityLauncher =
            registerForActivityResult(StartActivityForResultContract()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val requestCode = result.data?.getIntExtra("requestCode", 0)
                    if (requestCode == 1) {
                        refreshDealerWhenSuccess(result.data?.extras?.getParcelable("keyNewDealer"))
                        maintenanceCalendarViewModel.trackAddFavoriteDealer()
                    } else if (requestCode == 2) {
                        refreshDealerWhenSuccess(result.data?.extras?.getParcelable("keyNewDealer"))
                        maintenanceCalendarViewModel.trackModifyFavoriteDealer
                    }
                }
            }

        // These init calls read display flags and wordings from the view model, so they must run
        // after onCreateView has created it.
        initCalendarTile()
        initHistoryTile()
        initUpcomingBlockMaintenance()
        initFavoriteDealerBlock()

        // Errors are told apart by message text. A throwable whose message contains
        // NO_FAVORITE_DEALER_FOUND shows the empty add-dealer layout. Any other error, including
        // one with no throwable or message, shows the error layout with retry.
        maintenanceCalendarViewModel.dealerLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    refreshDealerWhenSuccess(resource.data)
                }
                Status.ERROR -> {
                    if (resource.throwable?.message?.contains("NO_FAVORITE_DEALER_FOUND") == true) {
                        refreshDealerWhenNoFavFound()
                    } else {
                        refreshDealerWhenFailing()
                    }
                }
                Status.LOADING -> {
                    refreshDealerWhenLoading()
                }
            }
        }
        // The device's 12/24-hour clock setting is passed to the fetch; the retry button reads it
        // again at click time, so a changed setting is picked up on retry.
        val is24HourFormat = android.text.format.DateFormat.is24HourFormat(context)
        maintenanceCalendarViewModel.fetchFavoriteDealer(is24HourFormat)

        // Every non-null VIN emission refetches the session and the upcoming list; the session
        // observer then drives the appointment card.
        carSelectionViewModel.currentVin.observe(viewLifecycleOwner, ::handleVinChangeResult)
        maintenanceCalendarViewModel.customerSessionLiveData.observe(viewLifecycleOwner, ::handleCustomerSessionResponse)

        // Applies the loader state once before any response arrives, using whatever flags
        // LoadingState starts with.
        showLoaderIfUnloaded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun getBinding() = binding!!

    /**
     * An event whose content was already handled, or a null resource, takes the null branch, so
     * only the loader is re-evaluated. SUCCESS with null data and ERROR both hide the card and
     * clear the session loading flag.
     */
    internal fun handleCustomerSessionResponse(r: Event<Resource<MaintenanceAppointmentState>?>) {
        // The event is consumed once; its content is reused below
        val content = r.contentIfNotHandled

        when (content?.status) {
            Status.SUCCESS -> {
                loadingState.setCCCLoading(false)
                content.data?.let { result ->

                    handleResultWhenSuccess(result)
                } ?: run {
                    getBinding().customComChannelLayout.isVisible = false
                }
            }
            Status.ERROR -> {
                loadingState.setCCCLoading(false)
                getBinding().customComChannelLayout.isVisible = false
            }
            Status.LOADING -> {
                loadingState.setCCCLoading(true)
            }
            null -> {
            }
        }

        showLoaderIfUnloaded()
    }

    /**
     * The Hide state only hides the card. Any other state shows the card in place of the upcoming
     * block.
     */
    private fun handleResultWhenSuccess(state: MaintenanceAppointmentState) {
        if (state == MaintenanceAppointmentState.Hide) {
            getBinding().customComChannelLayout.isVisible = false
        } else {

            getBinding().customComChannelLayout.isVisible = true
            // The upcoming flag is cleared here so the loader does not keep waiting for a block
            // that the card has just replaced.
            loadingState.setUpcomingMaintenanceLoading(false)
            getBinding().clUpcomingBlockMaintenance.isVisible = false
            val cardWording = maintenanceCalendarViewModel.customerComChanelCardWording
            getBinding().customComChannelLayout.setData(cardWording, state)

            getBinding().customComChannelLayout.setAppointmentShowDetailsListener(object :
                AppointmentLayout.AppointmentShowDetailsListener {
                override fun onAppointmentShowDetailsClicked(ccc: String?) {
                    maintenanceCalendarViewModel.trackCCC()
                    val intent = Intent(requireContext(), MaintenanceActivity::class.java)

                    // Five in-progress steps open MaintenanceActivity on the appointment-step
                    // destination, and every other non-Hide state opens it on the details
                    // destination. Both branches pass the state under the same extra key.
                    when (state) {
                        is MaintenanceAppointmentState.Reception,
                        is MaintenanceAppointmentState.Checkout,
                        is MaintenanceAppointmentState.Restitution,
                        is MaintenanceAppointmentState.Inventory,
                        is MaintenanceAppointmentState.Workshop,
                        -> {
                            intent.putExtra(
                                "MaintenanceAppointmentStep",
                                state
                            )
                            intent.putExtra(
                                "start_destination",
                                NavigationDestination.appointmentStepDestination
                            )
                        }
                        else -> {
                            intent.putExtra(
                                "MaintenanceAppointmentStep",
                                state
                            )
                            intent.putExtra(
                                "start_destination",
                                NavigationDestination.appointmentDetailsDestination
                            )
                        }
                    }
                    // The web view URL is added only when the layout reports a non-null string.
                    ccc?.let { intent.putExtra("web_view_url", it) }
                    startActivity(intent)
                }
            }
            )
        }
    }

    /**
     * A null VIN is ignored, keeping the previous vin and skipping any refetch. Re-emitting the
     * same VIN fetches both again.
     */
    internal fun handleVinChangeResult(vin: String?) {
        vin?.let {
            this.vin = it
            maintenanceCalendarViewModel.getCustomerSession(this.vin)
            maintenanceCalendarViewModel.getUpcomingBlockMaintenance(this.vin)
        }
    }

    /**
     * Visibility comes from a view model flag, and the tile content comes from the pair returned
     * by initMaintenanceTiles. A click before any VIN arrives passes an empty vin.
     */
    private fun initCalendarTile() {
        getBinding().tileMaintenanceCalendar.apply {
            isVisible =
                maintenanceCalendarViewModel.displayCalendarUpcomingMaintenance

            val tileMaintenanceUpcoming =
                maintenanceCalendarViewModel.initMaintenanceTiles(MaintenanceTileType.CALENDAR)
            tileMaintenanceUpcoming.run {
                setContentView(first, second)
            }
            setOnClickListener {
                maintenanceCalendarViewModel.trackMaintenanceCalendarClick()
                MaintenanceActivity.startCalendarUpcomingMaintenanceFragment(
                    requireContext(),
                    vin
                )
            }
        }
    }

    /**
     * The content is set even when the tile ends up hidden, because visibility is applied
     * afterwards.
     */
    private fun initHistoryTile() {
        val tileMaintenanceHistory =
            maintenanceCalendarViewModel.initMaintenanceTiles(MaintenanceTileType.HISTORY)
        tileMaintenanceHistory.run {
            getBinding().tileMaintenanceHistory.setContentView(first, second)
        }

        getBinding().tileMaintenanceHistory.apply {
            isVisible = maintenanceCalendarViewModel.shouldDisplayMaintenanceHistoryMenu
            setOnClickListener {
                MaintenanceActivity.startMaintenanceHistory(requireContext())
            }
        }
    }

    /**
     * When the flag is off, the list is never observed, so this fragment never sets its upcoming
     * loading flag.
     */
    private fun initUpcomingBlockMaintenance() {
        if (maintenanceCalendarViewModel.displayUpcomingBlockMaintenance) {
            maintenanceCalendarViewModel.upcomingBlockMaintenances.observe(viewLifecycleOwner) { r ->
                updateUpcomingBlockMaintenanceList(r)
            }
        } else {
            getBinding().clUpcomingBlockMaintenance.isVisible = false
        }
    }

    /**
     * Shows only the error layout with its icon and wording; retry calls fetchFavoriteDealer
     * again, and the dealerLiveData observer redraws the block from its next emission.
     */
    private fun refreshDealerWhenFailing() {
        getBinding().apply {
            dealerContentLayout.isVisible = false
            dealerErrorLayout.isVisible = true
            dealerEmptyLayout.isVisible = false
            dealerLoader.isVisible = false
            dealerActionsLayout.isVisible = false

            dealerIcon.setImageResource(DrawableIds.favoriteDealerError)
            dealerErrorBody.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockErrorBody
            dealerRetryButton.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericRetryCta
            dealerRetryButton.setOnClickListener {
                maintenanceCalendarViewModel.fetchFavoriteDealer(
                    android.text.format.DateFormat.is24HourFormat(context)
                )
            }
        }
    }

    /**
     * Unlike the other dealer states, this one leaves dealerActionsLayout and the icon as they
     * were.
     */
    private fun refreshDealerWhenLoading() {
        getBinding().apply {
            dealerContentLayout.isVisible = false
            dealerEmptyLayout.isVisible = false
            dealerErrorLayout.isVisible = false
            dealerLoader.isVisible = true
        }
    }

    /**
     * The add button launches the picker with requestCode 1, which matches the add branch of the
     * result callback.
     */
    private fun refreshDealerWhenNoFavFound() {
        getBinding().apply {
            dealerContentLayout.isVisible = false
            dealerErrorLayout.isVisible = false
            dealerEmptyLayout.isVisible = true
            dealerLoader.isVisible = false
            dealerActionsLayout.isVisible = false

            dealerIcon.setImageResource(DrawableIds.favoriteDealerEmpty)
            dealerAddBody.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericAddCtaBody
            dealerAddButton.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericAddCta

            dealerAddButton.setOnClickListener {
                val intent = Intent(
                    requireContext(),
                    MaintenanceCalendarPickFavoriteDealerActivity::class.java
                )
                intent.putExtra(
                    "requestCode",
                    1
                )
                activityLauncher?.launch(intent)
            }
        }
    }

    /**
     * Called from the dealerLiveData observer and from the picker result. A null dealer blanks the
     * name and address, and the more-details click then does nothing. The flags value 0 passed to
     * fromHtml is the legacy HTML mode.
     */
    fun refreshDealerWhenSuccess(dealer: DealerUiModelMap?) {
        getBinding().apply {
            dealerContentLayout.isVisible = true
            dealerErrorLayout.isVisible = false
            dealerLoader.isVisible = false
            dealerEmptyLayout.isVisible = false
            dealerIcon.setImageResource(DrawableIds.favoriteDealerFound)
            dealerActionsLayout.isVisible = true
            dealerMoreDetailsButton.text = StringFormatter.fromHtml(
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockMoreDetailsCta,
                0
            )
            dealerName.text = dealer?.name
            dealerAddress.text = dealer?.address
            dealerModifyButton.text = StringFormatter.fromHtml(
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockModifyCta,
                0
            )

            // requestCode 2 routes the picker result to the modify branch of the result callback.
            dealerModifyButton.setOnClickListener {
                val intent = Intent(
                    requireContext(),
                    MaintenanceCalendarPickFavoriteDealerActivity::class.java
                )
                intent.putExtra(
                    "requestCode",
                    2
                )
                activityLauncher?.launch(intent)
            }

            dealerMoreDetailsButton.setOnClickListener {
                maintenanceCalendarViewModel.trackMoreDetailsFavoriteDealer
                dealer?.let {
                    // Shown through the activity's fragment manager rather than this fragment's
                    // child manager.
                    MaintenanceCalendarDealerDetailsFragment.show(
                        requireActivity().supportFragmentManager,
                        it
                    )
                }
            }
        }
    }

    /**
     * Exactly one of the progress bar and the scroll container is visible after each call.
     */
    private fun showLoaderIfUnloaded() {
        val isLoading = loadingState.isLoading()
        getBinding().progressbar.isVisible = isLoading
        getBinding().maintenanceScrollviewContainer.isVisible = !isLoading
    }

    /**
     * Reads the event content once, as handleCustomerSessionResponse does. Every branch ends by
     * re-evaluating the loader, so the container shown in SUCCESS can be hidden again while the
     * session is still loading.
     */
    private fun updateUpcomingBlockMaintenanceList(r: Event<Resource<ArrayList<Any>>?>) {
        // The event is consumed once; its content is reused below
        val content = r.contentIfNotHandled
        when (content?.status) {
            Status.SUCCESS -> {
                loadingState.setUpcomingMaintenanceLoading(false)
                getBinding().maintenanceScrollviewContainer.isVisible = true

                // The block shows only while the appointment card is hidden. If the session
                // succeeds later with a non-Hide state, handleResultWhenSuccess hides the block
                // again, so the two never show together.
                getBinding().clUpcomingBlockMaintenance.isVisible =
                    !getBinding().customComChannelLayout.isVisible

                getBinding().upcomingBlockTitle.text =
                    maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.pageTitle
                getBinding().upcomingBlockSubtitle.text =
                    maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.pageSubTitle
                getBinding().makeAppointmentButton.text =
                    maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.cardCtaMakeAppointment
                getBinding().makeAppointmentButton.setOnClickListener {
                    onBookService()
                }
                val data = content.data

                // The button shows only if at least one element is an UpcomingMaintenanceItem. A
                // list of only other types, or null data, hides it.
                getBinding().makeAppointmentButton.isVisible = data?.any { it is UpcomingMaintenanceItem } ?: false

                // Each success installs a fresh layout manager and adapter; null data leaves the
                // list with no adapter.
                getBinding().upcomingMaintenanceList.layoutManager = LinearLayoutManager(requireContext())
                getBinding().upcomingMaintenanceList.adapter = data?.let {
                    UpcomingMaintenanceAdapter(
                        it,
                        maintenanceCalendarViewModel.upcomingBlockMaintenancePricesWording,
                        getRegionDefaultLanguage
                    )
                }
            }
            Status.ERROR -> {
                loadingState.setUpcomingMaintenanceLoading(false)
                getBinding().clUpcomingBlockMaintenance.isVisible = false
            }
            Status.LOADING -> {
                loadingState.setUpcomingMaintenanceLoading(true)
            }
            null -> {
            }
        }
        showLoaderIfUnloaded()
    }

    /**
     * Sets only the block's visibility and title; its inner layouts follow dealerLiveData.
     */
    fun initFavoriteDealerBlock() {
        getBinding().apply {
            dealerBlock.isVisible =
                maintenanceCalendarViewModel.shouldDisplayFavoriteDealerBlockMaintenance
            dealerBlockTitle.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockTitle
        }
    }

    /**
     * The navigator decides which callback runs: when a reservation is possible, the host entry
     * point navigates to booking; otherwise an error snackbar with the appointment error wording
     * is anchored to the root view.
     */
    private fun onBookService() {
        bookingNavigator.navigateToBookService(
            onReservationPossible = {
                bookServiceEntryPoint?.navigateToBookService()
            },
            onReservationImpossible = {
                snackBarHelper.error(
                    getBinding().root,
                    maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.cardCtaMakeAppointmentError
                )
            }
        )
    }
}
