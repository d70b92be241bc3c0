/*
 * Shows a full-screen dialog with one dealer's details: name, address, activities, and a
 * collapsible opening-hours widget, plus call, booking, write-to-dealer and map-navigation
 * actions. The dealer comes from the navigation arguments and is converted once in onCreate. The
 * widget, adapter and binding exist only between onViewCreated and onDestroyView. When the user
 * opens the widget, showData asks an activity-scoped view model for the hours. The result comes
 * back through openingHoursObserver, which either fills the widget's list via fetchOpeningTimes or
 * shows its error state.
 */
package com.pelderio.help.ui.feature.helpsupport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.common.features.map.dealer.DealerOpeningHoursViewModel
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BookServiceEntryPoint
import unnamed.BookServiceNavigator
import unnamed.BookingRemoteConfig
import unnamed.DayWordingProvider as ContactUsFactory
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.HelpSupportDealersBinding
import unnamed.HelpSupportDealersFragmentArgs
import unnamed.MappableItem
import androidx.lifecycle.Observer
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.WorkingDaysAdapter
import unnamed.openStatus
import unnamed.setupToolbar

/**
 * Also serves as the opening-hours widget's click callback; initCollapseLayoutOpeningTimes
 * registers it, and showData is the method the widget calls.
 */
class HelpSupportDealersFragment :
    DialogFragment(),
    OpeningTimesCollapsibleWidget.ClickEvents {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var bookingConfig: BookingRemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Set once in onCreate and read by nearly every method through ?., so a null here only blanks
     * fields and hides CTAs instead of crashing.
     */
    private var dealerItem: MappableItem<DealerUiModelMap>? = null

    @Inject
    lateinit var contactUsFactory: ContactUsFactory

    @Inject
    lateinit var bookingNavigator: BookServiceNavigator

    /**
     * Non-null accessor for the widget; it throws outside the view lifecycle because the backing
     * field is cleared in onDestroyView.
     */
    private val openingTimesCollapsibleWidget
        get() = openingTimesCollapsibleWidgetOrNull!!
    private var openingTimesCollapsibleWidgetOrNull: OpeningTimesCollapsibleWidget? = null
    lateinit var dealerOpeningHoursViewModel: DealerOpeningHoursViewModel
    private val adapter get() = adapterOrNull!!
    private var adapterOrNull: WorkingDaysAdapter? = null
    private var _binding: HelpSupportDealersBinding? = null
    private val binding get() = _binding!!
    val args: HelpSupportDealersFragmentArgs by navArgs()
    /**
     * Set only when the attaching context implements BookServiceEntryPoint; a null value hides the
     * calendar group and makes the booking callback do nothing.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null
    var shouldDisplayCta: Boolean = true

    /**
     * Registered against the view lifecycle, so callbacks only reach a live binding, widget and
     * adapter.
     */
    private val openingHoursObserver = Observer<Resource<List<DayUiModel>>> { resource ->
        when (resource.status) {
            // Writes the loaded hours into the dealer model itself, then renders from that field;
            // if the dealer or the data is null, nothing is rendered.
            Status.SUCCESS ->
                resource.data?.let { openingHours ->
                    dealerItem?.itemResult?.let { dealer ->
                        dealer.globalOpeningHours = openingHours
                        fetchOpeningTimes(dealer, adapter)
                    }
                }

            Status.ERROR -> {
                // Hides the spinner that showData made visible before the request.
                openingTimesCollapsibleWidget.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                openingTimesCollapsibleWidget.displayData(true)
                snackBarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
            }
            else -> Unit
        }
    }

    /**
     * Dagger injection must finish before super.onAttach, which is why onAttach calls this first.
     */
    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        bookServiceEntryPoint = context as? BookServiceEntryPoint
    }

    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_NoTitle)
        // Converted with as?, so a result that is not a MappableItem leaves dealerItem null.
        dealerItem = args.dealerItem.toMappableItem() as? MappableItem<DealerUiModelMap>
        // Scoped to the activity, not this dialog, so the view model and its last opening-hours
        // result outlive the dialog and can be shared with other fragments of the same activity.
        dealerOpeningHoursViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(DealerOpeningHoursViewModel::class.java)

        // Defaults to true both when there are no arguments and when the key is absent; only
        // newInstance(false) turns the CTAs off.
        shouldDisplayCta = arguments?.getBoolean(ARG_DISPLAY_CTA, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HelpSupportDealersBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dealerOpeningHoursViewModel.trackScreenDealerDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The widget and adapter must be assigned here before initCollapseLayoutOpeningTimes and
        // updateDealerInfos run, because both go through the !! getters.
        openingTimesCollapsibleWidgetOrNull = binding.innerCardInclude.openingTimesWidget
        adapterOrNull = WorkingDaysAdapter(contactUsFactory)
        initCollapseLayoutOpeningTimes()
        initWordings()
        initListeners()
        binding.header.iconLike.visibility = View.GONE
        // Because the view model is activity-scoped, this can replay hours loaded during an
        // earlier showing of the dialog once the view is started.
        dealerOpeningHoursViewModel.dealerOpeningHours
                .observe(viewLifecycleOwner, openingHoursObserver)
        updateDealerInfos()

        binding.navFab.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=${Uri.encode(args.dealerItem.address)}")
            ).apply {
                setPackage("com.google.android.apps.maps")
            }
            // Only open the map when Google Maps can handle the intent
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Clearing these after the view is destroyed keeps the fragment from holding the old view
     * tree; any later access through the getters throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        openingTimesCollapsibleWidgetOrNull = null
        adapterOrNull = null
        _binding = null
    }

    private fun updateDealerInfos() {
        // Write-to-dealer is shown only when all four hold: the dealer accepts leads, CTAs are
        // enabled, it has a non-empty birId, and the "dealer_contact_form" remote flag is on. For
        // example, a lead-receiving dealer with an empty birId stays hidden.
        binding.moreInfo.groupWriteToDealer.visibility =
            if (dealerItem?.itemResult?.receiveLead == true &&
                shouldDisplayCta &&
                !dealerItem?.itemResult?.birId.isNullOrEmpty() &&
                remoteConfig.getBoolean("dealer_contact_form")
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Booking needs lead support, the remote booking switch, a host that implements
        // BookServiceEntryPoint, and CTAs enabled.
        binding.moreInfo.calendarGroup.visibility =
            if (dealerItem?.itemResult?.receiveLead == true &&
                bookingConfig.shouldShowBookingButton() &&
                bookServiceEntryPoint != null &&
                shouldDisplayCta
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.header.title.text = dealerItem?.itemResult?.name ?: "--"
        binding.innerCardInclude.address.text = dealerItem?.itemResult?.address ?: "--"
        // Starts the opening-hours section collapsed, so hours are only fetched when the user
        // expands it through showData.
        openingTimesCollapsibleWidget.collapseLayout()
        manageGroupActivitiesVisibility()
    }

    private fun manageGroupActivitiesVisibility() {
        // Only a null activities value hides the group; an empty string still shows an empty
        // group.
        if (dealerItem?.itemResult?.activities != null) {
            binding.moreInfo.groupActivities.visibility = View.VISIBLE
            binding.moreInfo.activities.text = dealerItem?.itemResult?.activities
        } else {
            binding.moreInfo.groupActivities.visibility = View.GONE
        }
    }

    private fun callRenaultAssistance() {
        // A null telephone is passed straight to FileDownloader.callDial.
        FileDownloader.callDial(requireActivity(), dealerItem?.itemResult?.telephone)
    }

    private fun initToolbar() {
        val toolbar = binding.appBar.toolbar
        setupToolbar(toolbar, wording.getOrKey("help_dealer_block_title"))
    }

    private fun initWordings() {
        binding.moreInfo.btnCall.text = wording.getOrKey("poi_detail_call")
        binding.moreInfo.bookABtn.text = wording.getOrKey("book_a_service_cta")
        binding.moreInfo.writeUsBtn.text = wording.getOrKey("contact_form_write_us")
    }

    private fun initListeners() {
        // This hides the whole CTA group at once, while updateDealerInfos also hides individual
        // groups inside it.
        binding.moreInfo.ctasGroup.isVisible = shouldDisplayCta
        binding.moreInfo.btnCall.setOnClickListener {
            tracker.trackEvent(TrackEvent.DEALER_CALL_CTA)
            callRenaultAssistance()
        }
        binding.moreInfo.bookABtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.INIT_BOOK_A_SERVICE)
            // Two callbacks are passed: the first forwards the dealer id to the host entry point,
            // and the second shows the generic error banner.
            bookingNavigator.navigateToBookService(
                {
                    bookServiceEntryPoint?.navigateToBookService(dealerItem?.itemResult?.dealerId)
                },
                {
                    snackBarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
                }
            )
        }
        binding.moreInfo.writeUsBtn.setOnClickListener {
            val intent = Intent(context, WriteToDealerActivity::class.java).apply {
                putExtra("DEALER_BIRD_ID", dealerItem?.itemResult?.birId)
            }
            // The request code is matched in onActivityResult to show the success banner.
            startActivityForResult(intent, writeUsRequestCode)
        }
    }

    /**
     * Widget callback: shows the spinner and requests hours, passing the device's 12/24-hour
     * setting for formatting and an empty id when the dealer has none; the response arrives in
     * openingHoursObserver.
     */
    override fun showData() {
        tracker.trackEvent(TrackEvent.DEALER_OPENING_HOURS_CTA)
        openingTimesCollapsibleWidget.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        dealerOpeningHoursViewModel.getDealerOpeningHours(dealerItem?.itemResult?.dealerId.orEmpty(), DateFormat.is24HourFormat(context))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled form or any other request code shows nothing.
        if (requestCode == writeUsRequestCode && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(binding.root, wording.getOrKey("contact_form_sucess"))
        }
    }

    /**
     * Takes the adapter as a parameter, but the observer always passes the fragment's own
     * instance.
     */
    private fun fetchOpeningTimes(dealer: DealerUiModelMap, openingHoursAdapter: WorkingDaysAdapter) {
        openingTimesCollapsibleWidget.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        val listGlobalOpeningHours = dealer.globalOpeningHours
        // An empty list gets the same displayData(true) state as a failed request, so the user
        // sees the opening-hours error text set in initCollapseLayoutOpeningTimes.
        if (listGlobalOpeningHours.isEmpty()) {
            openingTimesCollapsibleWidget.displayData(true)
        } else {
            // The open/closed colours come from openStatus() over the same list that the adapter
            // shows.
            openingTimesCollapsibleWidget.displayOpenStatusColors(listGlobalOpeningHours.openStatus(), wording)
            openingHoursAdapter.submitList(dealer.globalOpeningHours)
            openingTimesCollapsibleWidget.setAdapter(openingHoursAdapter)
            openingTimesCollapsibleWidget.displayData(false)
        }
    }

    /**
     * Registers this fragment as the widget's click handler, so expanding the widget triggers
     * showData.
     */
    private fun initCollapseLayoutOpeningTimes() {
        openingTimesCollapsibleWidget.clickEvents = this
        openingTimesCollapsibleWidget.findViewById<TextView>(R.id.title_header).text =
            wording.getOrKey("generic_opening_hours")
        openingTimesCollapsibleWidget.findViewById<TextView>(R.id.tv_opening_hours_error).text =
            wording.getOrKey("dealer_locator_opening_hour_error")
    }

    companion object {
        /**
         * Private request code shared by writeUsBtn and onActivityResult.
         */
        private const val writeUsRequestCode = 54321
        private const val ARG_DISPLAY_CTA = "arg_display_cta"

        /**
         * Puts only the CTA flag into the arguments bundle; onCreate reads it back with a default
         * of true.
         */
        fun newInstance(displayCta: Boolean): HelpSupportDealersFragment =
            HelpSupportDealersFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_DISPLAY_CTA, displayCta)
                }
            }
    }
}
