/*
 * Shows the details of one dealer: name, address, distance, activities, opening hours, and the
 * call, book-a-service, write-to-dealer and favorite actions. Dealer data arrives through
 * dealerInfoForwarder's LiveData, which replaces dealerInfo and refreshes the views. Opening hours
 * are fetched only when the collapsible widget calls showData, and they come back through
 * openingHoursObserver. Favorite store and delete results, and opening-hours failures, are passed
 * to dealerErrorHandler, which is built with this fragment as its ErrorHandler. Injection runs in
 * onAttach and view models are created in onCreate; view-bound references exist only between
 * onViewCreated and onDestroyView.
 */
package com.pelderio.common.features.map.dealer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.BookServiceEntryPoint
import unnamed.BookServiceNavigator as BookingNavigatorHolder
import unnamed.BookingRemoteConfig
import unnamed.DayWordingProvider as ContactUsFactory
import unnamed.DealerInfoSource as DealerInfoForwarder
import unnamed.DealerLocatorDetailsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FileDownloader
import unnamed.ErrorDispatcher
import unnamed.ErrorHandler2 as ErrorHandler
import unnamed.UserSession as Logout
import unnamed.MappableItem
import unnamed.MileageFormatter
import unnamed.RemoteConfig
import unnamed.DialogUtils as SecurityHelper
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.WorkingDaysAdapter
import unnamed.getOrKey
import unnamed.openStatus

/**
 * Implements ClickEvents so the opening-times widget can call showData when the user asks for
 * opening hours.
 */
open class DealersFragment : Fragment(), ErrorHandler, OpeningTimesCollapsibleWidget.ClickEvents {

    /**
     * Every label and message here is looked up in this map by key through getOrKey.
     */
    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mileageFormatter: MileageFormatter
    @Inject lateinit var accountHelper: Logout
    @Inject lateinit var renaultSecurity: SecurityHelper
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var bookingConfig: BookingRemoteConfig
    @Inject lateinit var tracker: Tracker
    @Inject lateinit var snackBarHelper: SnackBarHelper
    @Inject lateinit var dealerInfoForwarder: DealerInfoForwarder

    lateinit var favoriteDealerViewModel: FavoriteDealerViewModel

    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so it is shared with anything
     * else in the same activity that asks for this type.
     */
    lateinit var dealerOpeningHoursViewModel: DealerOpeningHoursViewModel

    private lateinit var dealerErrorHandler: ErrorDispatcher

    /**
     * Set to true only for the duration of the handleResponse call in openingHoursObserver. While
     * it is true, handleGenericError and handleNoNetwork show their message but leave the favorite
     * button as it is.
     */
    private var handlingOpeningHoursError = false

    /**
     * Stays null until the forwarder's LiveData first emits, so every reader uses safe calls.
     */
    private var dealerInfo: MappableItem<DealerUiModelMap>? = null
    @Inject lateinit var contactUsFactory: ContactUsFactory
    @Inject lateinit var bookingNavigator: BookingNavigatorHolder

    private var openingTimesWidget: OpeningTimesCollapsibleWidget? = null
    private var adapter: WorkingDaysAdapter? = null
    /**
     * Non-null only from onCreateView until onDestroyView. The !! getters below throw if they are
     * used outside that window.
     */
    private var _binding: DealerLocatorDetailsBinding? = null
    private val binding get() = _binding!!
    private val adapterValue get() = adapter!!
    private val openingTimesCollapsibleWidget get() = openingTimesWidget!!
    /**
     * Set from the host context in injectMembers. When the host does not implement
     * BookServiceEntryPoint it is null, which hides the calendar group and turns the booking
     * success callback into a no-op.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null

    /**
     * Defaults to true and is overwritten in onCreate from ARG_DISPLAY_CTA.
     */
    var shouldDisplayCta = true

    companion object {
        private const val ARG_DISPLAY_CTA = "arg_display_cta"

        fun newInstance(shouldDisplayCta: Boolean) = DealersFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_DISPLAY_CTA, shouldDisplayCta) }
        }
    }

    /**
     * Shared by the delete and post result streams. On success with non-null data it forwards the
     * dealer and the button's current checked state; loading states are ignored.
     */
    private val favoriteResultObserver = Observer<Resource<String>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let {
                    dealerInfoForwarder.onFavoriteUpdate(dealerInfo, binding.header.buttonFavorites.isChecked)
                }
            Status.ERROR -> dealerErrorHandler.handleResponse(resource)
            else -> Unit
        }
    }

    /**
     * A success is dropped when dealerInfo is null. Otherwise the list is stored on the dealer
     * model and rendered.
     */
    private val openingHoursObserver = Observer<Resource<List<DayUiModel>>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { globalOpeningHours ->
                dealerInfo?.itemResult?.apply {
                    this.globalOpeningHours = globalOpeningHours
                    fetchOpeningTimes(this, adapterValue)
                }
            }
            // The error view is shown first. The flag then brackets the dispatch, so a failed
            // hours request does not flip the favorite button.
            Status.ERROR -> {
                openingTimesCollapsibleWidget.displayData(true)
                handlingOpeningHoursError = true
                dealerErrorHandler.handleResponse(resource)
                handlingOpeningHoursError = false
            }
            else -> Unit
        }
    }

    private fun callRenaultAssistance() {
        // Telephone may be null when no dealer or no number is loaded.
        FileDownloader.callDial(requireActivity(), dealerInfo?.itemResult?.telephone)
    }

    /**
     * Hides the spinner that showData turned on. An empty list gets the same displayData(true)
     * state as a failed request. A non-empty list sets the open-status colors, fills the adapter
     * and shows the list.
     */
    private fun fetchOpeningTimes(poi: DealerUiModelMap, openingTimesAdapter: WorkingDaysAdapter) {
        with(openingTimesCollapsibleWidget) {
            findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            val globalOpeningHours = poi.globalOpeningHours
            if (globalOpeningHours.isEmpty()) {
                displayData(true)
            } else {
                displayOpenStatusColors(globalOpeningHours.openStatus(), wording)
                openingTimesAdapter.submitList(poi.globalOpeningHours)
                setAdapter(openingTimesAdapter)
                displayData(false)
            }
        }
    }

    private fun initCollapseLayoutOpeningTimes() {
        // Without this registration, showData would never be called.
        openingTimesCollapsibleWidget.clickEvents = this
        openingTimesCollapsibleWidget.findViewById<TextView>(R.id.title_header).text =
            wording.getOrKey("generic_opening_hours")
        openingTimesCollapsibleWidget.findViewById<TextView>(R.id.tv_opening_hours_error).text =
            wording.getOrKey("dealer_locator_opening_hour_error")
    }

    private fun initListeners() {
        // initListeners runs after onCreate, so shouldDisplayCta already reflects the fragment
        // arguments here.
        binding.moreInfo.ctasGroup.visibility = if (shouldDisplayCta) View.VISIBLE else View.GONE
        binding.moreInfo.ctaCall.setOnClickListener {
            tracker.trackEvent(TrackEvent.DEALER_CALL_CTA)
            callRenaultAssistance()
        }

        binding.moreInfo.ctaBookAService.setOnClickListener {
            tracker.trackEvent(TrackEvent.INIT_BOOK_A_SERVICE)
            // The first lambda runs on success. It passes the dealerId, which may be null, to the
            // host entry point. The second lambda shows the error banner.
            bookingNavigator.navigateToBookService(
                {
                    bookServiceEntryPoint?.navigateToBookService(dealerInfo?.itemResult?.dealerId)
                },
                {
                    snackBarHelper.error(
                        binding.root,
                        wording.getOrKey("banner_title_oups")
                    )
                }
            )
        }

        binding.moreInfo.btnWriteToDealer.setOnClickListener {
            val intent = Intent(context, WriteToDealerActivity::class.java)
            intent.putExtra("DEALER_BIRD_ID", dealerInfo?.itemResult?.birId)
            // Request code 54321 is matched in onActivityResult to show the success banner.
            startActivityForResult(intent, 54321)
        }

        binding.header.buttonFavorites.visibility = if (shouldDisplayCta) View.VISIBLE else View.GONE
        binding.header.buttonFavorites.setOnClickListener {
            // If no dealer is loaded, the click changes nothing in storage. The checked state
            // decides between storing and deleting.
            dealerInfo?.itemResult?.let { poi ->
                if (binding.header.buttonFavorites.isChecked) {
                    tracker.trackEvent(TrackEvent.DEALER_ADD_FAVORITE_CTA)
                    favoriteDealerViewModel.storeFavorite(poi)
                } else {
                    favoriteDealerViewModel.deleteFavorite(poi)
                }
            }
        }
    }

    private fun initWordings() {
        binding.moreInfo.ctaCall.text = wording.getOrKey("poi_detail_call")
        binding.moreInfo.ctaBookAService.text = wording.getOrKey("book_a_service_cta")
        binding.moreInfo.btnWriteToDealer.text = wording.getOrKey("contact_form_write_us")
    }

    private fun manageGroupActivitiesVisibility() {
        // Any non-null value, including an empty one, shows the activities row.
        val activities = dealerInfo?.itemResult?.activities
        if (activities != null) {
            binding.moreInfo.ctaActivity.visibility = View.VISIBLE
            binding.moreInfo.activitiesTextView.text = activities
        } else {
            binding.moreInfo.ctaActivity.visibility = View.GONE
        }
    }

    private fun updateDealerInfos() {
        with(binding) {
            distance.text = dealerInfo?.itemResult?.distance ?: wording.getOrKey("mileage_no_data")

            // All four conditions must hold. For example, receiveLead true with an empty birId
            // still gives GONE.
            moreInfo.groupWriteToDealer.visibility =
                if (dealerInfo?.itemResult?.receiveLead == true &&
                    shouldDisplayCta &&
                    dealerInfo?.itemResult?.birId?.isNotEmpty() == true &&
                    remoteConfig.getBoolean("dealer_contact_form")
                )
                    View.VISIBLE
                else View.GONE

            // Requires leads, the remote booking flag, a host entry point and CTAs enabled.
            moreInfo.calendarGroup.visibility =
                if (dealerInfo?.itemResult?.receiveLead == true &&
                    bookingConfig.shouldShowBookingButton() &&
                    bookServiceEntryPoint != null &&
                    shouldDisplayCta
                )
                    View.VISIBLE
                else View.GONE

            header.poiType.text = dealerInfo?.itemResult?.name ?: "--"
            innerCardInclude.addressTextView.text = dealerInfo?.itemResult?.address ?: "--"
            // Falls back to unchecked when no dealer is loaded.
            header.buttonFavorites.isChecked = dealerInfo?.favorite ?: false

            // Runs on every dealer update, so each new dealer starts with the hours section
            // collapsed.
            openingTimesCollapsibleWidget.collapseLayout()
            manageGroupActivitiesVisibility()
        }
    }

    override fun handleCertificateError() {
        // The popup callback logs the user out and finishes the activity.
        renaultSecurity.popupError(
            requireActivity(),
            wording.getOrKey("security_alert_title"),
            wording.getOrKey("certificate_error")
        ) {
            accountHelper.logoutAndFinish(requireActivity())
        }
    }

    override fun handleGenericError() {
        // Flips the favorite button for every generic error passed through dealerErrorHandler,
        // except opening-hours errors.
        // This undoes the check the user made before a failed store or delete.
        if (!handlingOpeningHoursError) binding.header.buttonFavorites.toggle()

        snackBarHelper.error(
            binding.header.buttonFavorites,
            wording.getOrKey("banner_title_oups"))
    }

    override fun handleNoNetwork() {
        // Same toggle rule as handleGenericError.
        if (!handlingOpeningHoursError) binding.header.buttonFavorites.toggle()

        snackBarHelper.error(
            binding.header.buttonFavorites,
            wording.getOrKey("generic_connection_error"))
    }

    /**
     * The error code is ignored; this takes the generic path, including the favorite toggle.
     */
    override fun handleWiredError(errorCode: String?) {
        handleGenericError()
    }

    fun injectMembers(context: Context) {
        // Fields are injected before the bookServiceEntryPoint cast, and onAttach calls this
        // before super.onAttach.
        AndroidSupportInjection.inject(this)

        bookServiceEntryPoint = context as? BookServiceEntryPoint
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for the write-to-dealer request shows a message; every other result is
        // ignored.
        if (requestCode == 54321 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(
                binding.root,
                wording.getOrKey("contact_form_sucess"))
        }
    }

    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here so that it exists before any observer registered in onViewCreated can
        // deliver an error.
        dealerErrorHandler = ErrorDispatcher(this)
        // Scoped to this fragment, unlike the opening-hours view model, which is scoped to the
        // activity.
        favoriteDealerViewModel = ViewModelProvider(this, viewModelFactory)[FavoriteDealerViewModel::class.java]

        dealerOpeningHoursViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DealerOpeningHoursViewModel::class.java]

        dealerInfoForwarder.init(ViewModelProvider(requireActivity(), viewModelFactory))

        // Missing arguments or a missing key both give true.
        shouldDisplayCta = arguments?.getBoolean(ARG_DISPLAY_CTA, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DealerLocatorDetailsBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view-bound references so the destroyed view hierarchy is not kept alive.
        openingTimesWidget = null
        adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume; the result is handled by the favoriteDealerId observer in
        // onViewCreated.
        favoriteDealerViewModel.calculateFavoriteDealerId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the init calls below, because they reach the widget through the
        // !! getter.
        openingTimesWidget = binding.innerCardInclude.openingTimesView
        adapter = WorkingDaysAdapter(contactUsFactory)

        initCollapseLayoutOpeningTimes()
        initWordings()
        initListeners()

        // Each emission replaces dealerInfo and reapplies all dealer views.
        dealerInfoForwarder.getDealerInfoLiveData().observe(viewLifecycleOwner, {
            dealerInfo = it
            updateDealerInfos()
        })

        // Without a current car there is nothing to mark as favorite
        favoriteDealerViewModel.favoriteDealerId.observe(viewLifecycleOwner, { resource ->
            when (resource?.status) {
                Status.SUCCESS -> resource.data?.let { data ->
                    if (data == "NO_CURRENT_CAR") {
                        binding.header.buttonFavorites.visibility = View.GONE
                    }
                }
                else -> Unit
            }
        })
        // Both results share one observer, so a failed store and a failed delete are handled the
        // same way.
        favoriteDealerViewModel.favoriteDeleteResult.observe(viewLifecycleOwner, favoriteResultObserver)
        favoriteDealerViewModel.favoritePostResult.observe(viewLifecycleOwner, favoriteResultObserver)

        dealerOpeningHoursViewModel.dealerOpeningHours.observe(viewLifecycleOwner, openingHoursObserver)
    }

    /**
     * Called by the widget through ClickEvents. It shows the spinner and requests hours for the
     * loaded dealer, passing the device's 24-hour clock setting; fetchOpeningTimes hides the
     * spinner again.
     */
    override fun showData() {
        tracker.trackEvent(TrackEvent.DEALER_OPENING_HOURS_CTA)
        openingTimesCollapsibleWidget.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        dealerOpeningHoursViewModel.getDealerOpeningHours(
            dealerInfo?.itemResult?.dealerId.orEmpty(),
            DateFormat.is24HourFormat(context)
        )
    }
}
