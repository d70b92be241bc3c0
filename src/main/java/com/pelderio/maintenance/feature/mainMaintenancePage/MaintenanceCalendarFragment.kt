/*
 * Builds and drives the maintenance screen: two navigation tiles, an upcoming-maintenance list, an
 * appointment-progress card and a favorite-dealer block. onCreateView looks up every child view,
 * wraps them in a binding and gets the view model. onViewCreated then registers the dealer-picker
 * result handler, starts the view model requests and subscribes to its LiveData. Each observer
 * updates one area of the screen and then recalls showLoaderIfUnloaded, so the full-screen
 * progress bar and the scroll container switch from the shared loadingState flags. The companion
 * holds the click handlers; they receive the fragment explicitly.
 */
package com.pelderio.maintenance.feature.mainMaintenancePage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.BookServiceActivity
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maintenance.MaintenanceCalendarViewModel
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealerDetailsFragment
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarPickFavoriteDealerActivity
import com.pelderio.maintenancerepo.maintenances.domain.model.MaintenanceTileType
import com.pelderio.myrui.buttons.RoundedOneButton
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.myrui.widget.tile.MaintenanceTile
import kotlin.text.contains
import unnamed.UpcomingBlockMaintenanceAdapter
import unnamed.MaintenanceLoaderIndicator
import unnamed.OneShotEvent
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import unnamed.ActivityResultIntentContract
import unnamed.BookServiceNavigator
import unnamed.BookingRemoteConfig
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMaintenanceCalendarBinding
import unnamed.SnackBarHelper
import androidx.core.text.HtmlCompat
import unnamed.HtmlUtils
import unnamed.UpcomingBlockMaintenanceUi as UpcomingBlockMaintenanceItem
import androidx.viewbinding.ViewBindings

/**
 * Needs members injected before onCreateView, because the view model is built there from
 * viewModelFactory.
 */
class MaintenanceCalendarFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; between those two points, reading binding
     * throws.
     */
    private var _binding: FragmentMaintenanceCalendarBinding? = null
    /**
     * The lateinit fields are filled by the Dagger injection in onAttach; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var bookingNavigator: BookServiceNavigator
    lateinit var bookingConfig: BookingRemoteConfig

    lateinit var getRegionDefaultLanguage: CountryLocaleConfig

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var maintenanceCalendarViewModel: MaintenanceCalendarViewModel

    /**
     * The upcoming-maintenance and appointment-card handlers write their loading flags here, and
     * showLoaderIfUnloaded reads the combined isLoading result.
     */
    private val loadingState = MaintenanceLoaderIndicator()

    /**
     * Null until onViewCreated registers it, so the picker click handlers use a safe call and do
     * nothing before that.
     */
    private var activityResultLauncher: ActivityLauncher<Intent>? = null

    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = MaintenanceCalendarFragment()

        /**
         * Records the tap through the view model, then navigates to the upcoming-maintenance
         * calendar screen.
         */
        @JvmStatic
        private fun onCalendarTileClick(fragment: MaintenanceCalendarFragment, view: View) {
            fragment.maintenanceCalendarViewModel.trackMaintenanceCalendarClick()
            fragment.findNavController()
                .navigate(R.id.action_nav_to_calendarUpcomingMaintenanceFragment)
        }

        /**
         * Navigates to the history screen, with no tracking call.
         */
        @JvmStatic
        private fun onHistoryTileClick(fragment: MaintenanceCalendarFragment, view: View) {
            fragment.findNavController()
                .navigate(R.id.action_nav_to_maintenanceHistoryFragment)
        }

        /**
         * Delegates to onBookService, which lets the booking navigator choose between opening the
         * booking activity and showing an error snackbar.
         */
        @JvmStatic
        private fun onBookServiceButtonClick(fragment: MaintenanceCalendarFragment, view: View) {
            fragment.onBookService()
        }

        /**
         * Reached from the retry button of the dealer error state; it refetches the favorite
         * dealer, and dealerLiveData reports the new LOADING, SUCCESS or ERROR state.
         */
        @JvmStatic
        private fun onRefreshDealerWhenFailingClick(fragment: MaintenanceCalendarFragment, view: View) {
            fragment.maintenanceCalendarViewModel.fetchFavoriteDealer(
                DateFormat.is24HourFormat(
                    fragment.context
                )
            )
        }

        /**
         * Opens the dealer picker with request code 1 (add); the result handler in onViewCreated
         * reads that code back from the returned intent.
         */
        @JvmStatic
        private fun onNoFavFoundAddClick(fragment: MaintenanceCalendarFragment, view: View) {
            val intent =
                Intent(fragment.requireContext(), MaintenanceCalendarPickFavoriteDealerActivity::class.java)
            intent.putExtra(
                "requestCode",
                1
            )
            fragment.activityResultLauncher?.launch(intent)
        }

        /**
         * Same as the add flow, but with request code 2, so the result counts as a modification.
         */
        @JvmStatic
        private fun onModifyFavoriteDealerClick(fragment: MaintenanceCalendarFragment, view: View) {
            val intent =
                Intent(fragment.requireContext(), MaintenanceCalendarPickFavoriteDealerActivity::class.java)
            intent.putExtra(
                "requestCode",
                2
            )
            fragment.activityResultLauncher?.launch(intent)
        }

        /**
         * Opens the dealer details dialog only when a dealer model is present; with null, the tap
         * has no visible effect.
         */
        @JvmStatic
        private fun onMoreDetailsFavoriteDealerClick(
            fragment: MaintenanceCalendarFragment,
            dealerUiModelMap: DealerUiModelMap?,
            view: View,
        ) {
            fragment.maintenanceCalendarViewModel.trackMoreDetailsFavoriteDealer
            dealerUiModelMap?.let {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                MaintenanceCalendarDealerDetailsFragment.show(fragmentManager, dealerUiModelMap)
            }
        }
    }

    /**
     * Dagger fills the lateinit fields here; the context argument is not passed on.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so the dependencies exist before any later lifecycle
     * step uses them.
     */
    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    /**
     * Every lookup goes through requireChildView, so a layout missing any listed id fails at once
     * and the exception names the missing resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_maintenance_calendar, null, false)
        val addressTv = view.requireChildView<AppCompatTextView>(R.id.address_tv)
        val btMakeAppointment = view.requireChildView<RoundedOneButton>(R.id.bt_make_appointment)
        view.requireChildView<ConstraintLayout>(R.id.cl_list_layout)
        val clUpcomingBlockMaintenance =
            view.requireChildView<ConstraintLayout>(R.id.cl_upcoming_block_maintenance)
        val customComChannelLayout = view.requireChildView<AppointmentLayout>(R.id.custom_com_channel_layout)
        val dealerBlock = view.requireChildView<ConstraintLayout>(R.id.dealer_block)
        val dealerBodyTv = view.requireChildView<AppCompatTextView>(R.id.dealer_body_tv)
        val dealerFailLayout = view.requireChildView<Group>(R.id.dealer_fail_layout)
        val dealerIv = view.requireChildView<ImageView>(R.id.dealer_iv)
        val dealerNoFavLayout = view.requireChildView<Group>(R.id.dealer_no_fav_layout)
        val dealerSuccessLayout = view.requireChildView<Group>(R.id.dealer_success_layout)
        val dealerTitleTv = view.requireChildView<AppCompatTextView>(R.id.dealer_title_tv)
        val errorTv = view.requireChildView<AppCompatTextView>(R.id.error_tv)
        val fvProgressbar = view.requireChildView<ProgressBar>(R.id.fv_progressbar)
        view.requireChildView<ConstraintLayout>(R.id.layout_maintenance_container)
        // The inflated root itself is cast to ConstraintLayout and becomes the binding root.
        val root = view as ConstraintLayout
        val maintenanceScrollviewContainer =
            view.requireChildView<NestedScrollView>(R.id.maintenance_scrollview_container)
        val modifyBtn = view.requireChildView<OneTextView>(R.id.modify_btn)
        val moreDetailsBtn = view.requireChildView<OneTextView>(R.id.more_details_btn)
        val noFavTv = view.requireChildView<AppCompatTextView>(R.id.no_fav_tv)
        view.requireChildView<View>(R.id.no_fv_first_block_separator)
        val progressbar = view.requireChildView<ProgressBar>(R.id.progressbar)
        val retryBtn = view.requireChildView<OneTextView>(R.id.retry_btn)
        val rvUpcomingMaintenance = view.requireChildView<RecyclerView>(R.id.rv_upcoming_maintenance)
        val selectGarageBtn = view.requireChildView<OneTextView>(R.id.select_garage_btn)
        view.requireChildView<View>(com.instabug.all.R.id.separator)
        val textSeparator = view.requireChildView<View>(R.id.text_separator)
        val tileMaintenanceCalendar = view.requireChildView<MaintenanceTile>(R.id.tile_maintenance_calendar)
        val tileMaintenanceHistory = view.requireChildView<MaintenanceTile>(R.id.tile_maintenance_history)
        val tvDescriptionUpcomingMaintenance =
            view.requireChildView<TextView>(R.id.tv_description_upcoming_maintenance)
        val tvTitleUpcomingMaintenance = view.requireChildView<TextView>(R.id.tv_title_upcoming_maintenance)
        // The argument order must match the binding constructor's parameter order, because every
        // view is passed by position.
        _binding = FragmentMaintenanceCalendarBinding(
            root, addressTv, btMakeAppointment, clUpcomingBlockMaintenance,
            customComChannelLayout, dealerBlock, dealerBodyTv, dealerFailLayout, dealerIv,
            dealerNoFavLayout, dealerSuccessLayout, dealerTitleTv, errorTv, fvProgressbar,
            maintenanceScrollviewContainer, modifyBtn, moreDetailsBtn, noFavTv, progressbar,
            retryBtn, rvUpcomingMaintenance, selectGarageBtn, textSeparator, tileMaintenanceCalendar,
            tileMaintenanceHistory, tvDescriptionUpcomingMaintenance, tvTitleUpcomingMaintenance,
        )
        // Scoped to the fragment rather than to its view, so the same view model instance outlives
        // view recreation.
        maintenanceCalendarViewModel =
            ViewModelProvider(this, viewModelFactory)[MaintenanceCalendarViewModel::class.java]
        return _binding?.root
    }

    // Looks up a required child view, throwing with the resource name of a missing one
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.requireChildView(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the screen reaches STARTED, as the Activity Result API requires;
        // non-OK results, and OK results with no data or an unknown code, are ignored.
        activityResultLauncher = registerForActivityResult(ActivityResultIntentContract()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    // With no result intent this is null, and with no extra it is 0; in either
                    // case no branch matches.
                    val requestCode = data?.getIntExtra("requestCode", 0)
                    // 1: a favorite dealer was added, 2: the favorite dealer was modified
                    when (requestCode) {
                        1 -> {
                            // From API 33 the typed getParcelable is used; older versions use the
                            // untyped call with a safe cast, so a wrong type gives null rather
                            // than a crash.
                            val dealerUiModelMap = data?.extras?.let { extras ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    extras.getParcelable("keyNewDealer", DealerUiModelMap::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    extras.getParcelable<Parcelable>("keyNewDealer") as? DealerUiModelMap
                                }
                            }
                            // The returned dealer is shown at once from the result, without
                            // waiting for dealerLiveData.
                            refreshDealerWhenSuccess(dealerUiModelMap)
                            maintenanceCalendarViewModel.trackAddFavoriteDealer()
                        }

                        2 -> {
                            val dealerUiModelMap = data?.extras?.let { extras ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    extras.getParcelable("keyNewDealer", DealerUiModelMap::class.java)
                                } else {
                                    @Suppress("DEPRECATION")
                                    extras.getParcelable<Parcelable>("keyNewDealer") as? DealerUiModelMap
                                }
                            }
                            refreshDealerWhenSuccess(dealerUiModelMap)
                            maintenanceCalendarViewModel.trackModifyFavoriteDealer
                        }
                    }
                }
            }
        }
        // With no current VIN, neither the appointment session nor the upcoming list is requested,
        // so those areas get no data.
        maintenanceCalendarViewModel.currentVin?.let { vin ->
            maintenanceCalendarViewModel.getCustomerSession(vin)
            maintenanceCalendarViewModel.getUpcomingBlockMaintenance(vin)
        }

        initCalendarTile()
        initHistoryTile()
        initUpcomingBlockMaintenance()
        initFavoriteDealerBlock()

        // The observer is attached before fetchFavoriteDealer runs, so the LOADING state it emits
        // reaches the dealer block.
        maintenanceCalendarViewModel.dealerLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    refreshDealerWhenSuccess(result.data)
                }

                Status.ERROR -> {
                    // The missing-favorite case is recognised only by this substring in the error
                    // message; any other error, or one without a message, shows the retry state.
                    if (result.throwable?.message?.contains("NO_FAVORITE_DEALER_FOUND") == true) {
                        refreshDealerWhenNoFavFound()
                    } else {
                        refreshDealerWhenFailing()
                    }
                }

                Status.LOADING -> refreshDealerWhenLoading()
            }
        }
        // Passes whether the device uses a 24-hour clock.
        maintenanceCalendarViewModel.fetchFavoriteDealer(DateFormat.is24HourFormat(context))

        // Observed after the request was started; LiveData delivers its latest value on
        // subscription, so a response that already arrived still reaches the handler.
        maintenanceCalendarViewModel.customerSessionLiveData.observe(
            viewLifecycleOwner,
            this::handleCustomerSessionResponse,
        )
        // Applies the initial loader state before any observer has fired.
        showLoaderIfUnloaded()
    }

    /**
     * Dropping the binding releases the view tree while the fragment instance stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * When the block is disabled, no observer is attached, so list responses never change its
     * visibility or loading flag.
     */
    private fun initUpcomingBlockMaintenance() {
        if (maintenanceCalendarViewModel.displayUpcomingBlockMaintenance) {
            maintenanceCalendarViewModel.upcomingBlockMaintenances.observe(
                viewLifecycleOwner,
                this::updateUpcomingBlockMaintenanceList,
            )
        } else {
            binding.clUpcomingBlockMaintenance.isGone = true
        }
    }

    /**
     * initMaintenanceTiles returns a pair-like value whose two components are the tile image and
     * its title.
     */
    private fun initCalendarTile() {
        binding.tileMaintenanceCalendar.isVisible =
            maintenanceCalendarViewModel.displayCalendarUpcomingMaintenance
        maintenanceCalendarViewModel.initMaintenanceTiles(MaintenanceTileType.CALENDAR)
            .let { (imgTile, wordingTitle) ->
                binding.tileMaintenanceCalendar.setContentView(imgTile, wordingTitle)
            }

        binding.tileMaintenanceCalendar.setOnClickListener {
            onCalendarTileClick(this, it)
        }
    }

    /**
     * Only sets visibility and the title; the dealer content itself comes from dealerLiveData,
     * which is fetched even when the block is hidden.
     */
    fun initFavoriteDealerBlock() {
        binding.dealerBlock.isVisible =
            maintenanceCalendarViewModel.shouldDisplayFavoriteDealerBlockMaintenance

        binding.dealerTitleTv.text =
            maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockTitle
    }

    /**
     * Visibility is set after the content, which does not matter here, since the two calls are
     * independent.
     */
    private fun initHistoryTile() {
        maintenanceCalendarViewModel.initMaintenanceTiles(MaintenanceTileType.HISTORY)
            .let { (imgTile, wordingTitle) ->
                binding.tileMaintenanceHistory.setContentView(imgTile, wordingTitle)
            }
        binding.tileMaintenanceHistory.isVisible =
            maintenanceCalendarViewModel.shouldDisplayMaintenanceHistoryMenu
        binding.tileMaintenanceHistory.setOnClickListener {
            onHistoryTileClick(this, it)
        }
    }

    /**
     * If contentIfNotHandled returns null, the is-check fails and only the loader refresh runs.
     */
    private fun handleCustomerSessionResponse(sessionEvent: OneShotEvent<Resource<MaintenanceAppointmentState>>) {
        when (val result = sessionEvent.contentIfNotHandled) {
            is Resource -> when (result.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data hides the card, just as an ERROR does.
                    loadingState.isCCCLoading = false

                    val data = result.data
                    if (data != null) {
                        handleResultWhenSuccess(data)
                    } else {
                        binding.customComChannelLayout.isGone =
                            true
                    }
                }

                Status.ERROR -> {
                    loadingState.isCCCLoading = false
                    binding.customComChannelLayout.isGone =
                        true
                }

                Status.LOADING -> loadingState.isCCCLoading = true
            }
        }

        showLoaderIfUnloaded()
    }

    /**
     * The appointment card and the upcoming block exclude each other. If the list arrives first
     * and is shown, a visible card hides it here. If the card comes first, the list handler sees
     * the card visible and keeps the block hidden.
     */
    private fun handleResultWhenSuccess(customerSessionParam: MaintenanceAppointmentState) {
        if (customerSessionParam == MaintenanceAppointmentState.Hide) {
            binding.customComChannelLayout.isGone =
                true
            return
        } else {
            binding.customComChannelLayout.isVisible = true
        }

        // Clears the upcoming loading flag too, so a pending list request cannot keep the
        // full-screen loader showing once the card is displayed.
        loadingState.isUpcomingMaintenanceLoading = false
        binding.clUpcomingBlockMaintenance.isGone = true

        binding.customComChannelLayout.setData(
            maintenanceCalendarViewModel.customerComChanelCardWording,
            customerSessionParam,
        )
        // The listener captures this call's state, and a later session state replaces it. The URL
        // is added only when non-null, and the state itself is put in the bundle as a Parcelable.
        binding.customComChannelLayout.appointmentShowDetailsListener = AppointmentLayout.AppointmentShowDetailsListener { webViewUrl ->
            maintenanceCalendarViewModel.trackCCC()
            val navController = findNavController()
            val bundle = Bundle()
            webViewUrl?.let {
                bundle.putString("webViewUrl", it)
            }
            // The five in-workshop steps open the step screen; every other state, Hide excepted
            // since it returned earlier, opens the details screen.
            when (customerSessionParam) {
                is MaintenanceAppointmentState.Reception,
                is MaintenanceAppointmentState.Checkout,
                is MaintenanceAppointmentState.Restitution,
                is MaintenanceAppointmentState.Inventory,
                is MaintenanceAppointmentState.Workshop,
                -> {
                    bundle.putParcelable(
                        "maintenanceAppointmentStep",
                        customerSessionParam,
                    )
                    navController.navigate(
                        R.id.action_nav_calendar_to_carMaintenanceStepFragment,
                        bundle,
                    )
                }

                else -> {
                    bundle.putParcelable(
                        "maintenanceAppointmentStep",
                        customerSessionParam,
                    )
                    navController.navigate(
                        R.id.action_nav_calendar_to_customerComChannelDetailsFragment,
                        bundle,
                    )
                }
            }
        }
    }

    /**
     * The list holds mixed item types, which is why the element type is Any and the button check
     * below filters by type.
     */
    private fun updateUpcomingBlockMaintenanceList(
        upcomingBlockResponseEvent: OneShotEvent<Resource<ArrayList<Any>>>,
    ) {
        // A null content skips all branches but still refreshes the loader below.
        when (val resource = upcomingBlockResponseEvent.contentIfNotHandled) {
            is Resource -> when (resource.status) {
                Status.SUCCESS -> {
                    loadingState.isUpcomingMaintenanceLoading = false

                    binding.maintenanceScrollviewContainer.isVisible = true
                    // Shown only when the appointment card is not visible, following the exclusion
                    // described in handleResultWhenSuccess.
                    binding.clUpcomingBlockMaintenance.isVisible =
                        !binding.customComChannelLayout.isVisible
                    binding.tvTitleUpcomingMaintenance.text =
                        maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.pageTitle
                    binding.tvDescriptionUpcomingMaintenance.text =
                        maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.pageSubTitle
                    binding.btMakeAppointment.text =
                        maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.cardCtaMakeAppointment
                    // Visible only if at least one element is an UpcomingBlockMaintenanceItem;
                    // with null data, any is never called, the result is not true, and the button
                    // stays hidden.
                    binding.btMakeAppointment.isVisible =
                        resource.data?.any { it is UpcomingBlockMaintenanceItem } == true
                    binding.btMakeAppointment.setOnClickListener {
                        onBookServiceButtonClick(
                            this,
                            it,
                        )
                    }

                    binding.rvUpcomingMaintenance.layoutManager =
                        LinearLayoutManager(requireContext())
                    // A fresh adapter is set on every success; with null data the adapter becomes
                    // null and the list shows nothing.
                    binding.rvUpcomingMaintenance.adapter = resource.data?.let { maintenanceList ->
                        UpcomingBlockMaintenanceAdapter(
                            maintenanceList,
                            maintenanceCalendarViewModel.upcomingBlockMaintenancePricesWording,
                            getRegionDefaultLanguage,
                        )
                    }
                }

                Status.ERROR -> {
                    loadingState.isUpcomingMaintenanceLoading = false
                    binding.clUpcomingBlockMaintenance.isGone = true
                }

                Status.LOADING -> loadingState.isUpcomingMaintenanceLoading = true
            }
        }
        showLoaderIfUnloaded()
    }

    /**
     * The progress bar and the scroll container are always set to opposite visibility. The
     * container shown by the list handler is therefore hidden again here if the appointment flag
     * still reports loading.
     */
    private fun showLoaderIfUnloaded() {
        val isLoading = loadingState.isLoading
        binding.progressbar.isVisible = isLoading
        binding.maintenanceScrollviewContainer.isVisible = !isLoading
    }

    /**
     * Launches the booking activity through the older request-code API; no result for this code is
     * handled in this class.
     */
    private fun navigateToBookService() {
        startActivityForResult(
            Intent(context, BookServiceActivity::class.java),
            2789,
        )
    }

    /**
     * The navigator receives two callbacks and decides which one runs: the first opens booking,
     * the second shows the error wording in a snackbar on the screen root.
     */
    private fun onBookService() {
        bookingNavigator.navigateToBookService(
            { navigateToBookService() },
            {
                snackBarHelper.error(
                    binding.root,
                    maintenanceCalendarViewModel.upcomingBlockMaintenanceWording.cardCtaMakeAppointmentError,
                )
            },
        )
    }

    /**
     * Shows only the failure group, uses the favorite-off icon and hides the separator; the retry
     * button refetches the dealer.
     */
    private fun refreshDealerWhenFailing() {
        with(binding) {
            dealerSuccessLayout.isGone = true
            dealerFailLayout.isVisible = true
            dealerNoFavLayout.isGone = true
            fvProgressbar.isGone = true
            textSeparator.isGone = true

            dealerIv.setImageResource(R.drawable.ic_favorite_off)
            errorTv.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockErrorBody
            val retryLabel =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericRetryCta
            retryBtn.text = retryLabel
            retryBtn.setOnClickListener {
                onRefreshDealerWhenFailingClick(
                    this@MaintenanceCalendarFragment,
                    it,
                )
            }
        }
    }

    /**
     * Hides all three content groups and shows only the small progress bar; the icon and separator
     * keep their last state.
     */
    private fun refreshDealerWhenLoading() {
        with(binding) {
            dealerSuccessLayout.isGone = true
            dealerNoFavLayout.isGone = true
            dealerFailLayout.isGone = true
            fvProgressbar.isVisible = true
        }
    }

    /**
     * Shows only the no-favorite group, together with the add button that opens the picker with
     * request code 1.
     */
    private fun refreshDealerWhenNoFavFound() {
        with(binding) {
            dealerSuccessLayout.isGone = true
            dealerFailLayout.isGone = true
            dealerNoFavLayout.isVisible = true
            fvProgressbar.isGone = true
            textSeparator.isGone = true

            dealerIv.setImageResource(R.drawable.ic_favorite_off)
            noFavTv.text =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericAddCtaBody
            val addLabel =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceGenericAddCta
            selectGarageBtn.text = addLabel
            selectGarageBtn.setOnClickListener {
                onNoFavFoundAddClick(
                    this@MaintenanceCalendarFragment,
                    it,
                )
            }
        }
    }

    /**
     * Public because the picker result handler calls it as well as the dealerLiveData observer. It
     * is the only state that shows the separator and the favorite-on icon.
     */
    fun refreshDealerWhenSuccess(favoriteDealerMap: DealerUiModelMap?) {
        with(binding) {
            dealerSuccessLayout.isVisible = true
            dealerFailLayout.isGone = true
            dealerNoFavLayout.isGone = true
            fvProgressbar.isGone = true

            dealerIv.setImageResource(R.drawable.ic_favorite_on)
            textSeparator.isVisible = true
            val moreDetailsLabel =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockMoreDetailsCta
            // The wording is HTML and is parsed in legacy mode before display.
            moreDetailsBtn.text = HtmlUtils.fromHtml(moreDetailsLabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // With a null model, both texts are cleared but the success group is still shown.
            dealerBodyTv.text = favoriteDealerMap?.name
            addressTv.text = favoriteDealerMap?.address
            val modifyLabel =
                maintenanceCalendarViewModel.favoriteDealerMaintenanceWording.maintenanceDealerBlockModifyCta
            modifyBtn.text = HtmlUtils.fromHtml(modifyLabel, HtmlCompat.FROM_HTML_MODE_LEGACY)
            modifyBtn.setOnClickListener {
                onModifyFavoriteDealerClick(
                    this@MaintenanceCalendarFragment,
                    it,
                )
            }
            // The listener captures this call's model, so after a later refresh the dialog shows
            // the newest dealer.
            moreDetailsBtn.setOnClickListener {
                onMoreDetailsFavoriteDealerClick(
                    this@MaintenanceCalendarFragment,
                    favoriteDealerMap,
                    it,
                )
            }
        }
    }
}
