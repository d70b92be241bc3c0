/*
 * Shows one dealer's details in a full-screen dialog: name, address, activities, opening hours,
 * and buttons to call, book a service, write to the dealer or navigate there. The companion's show
 * and newInstance put the dealer into the arguments. onCreate reads it back into dealerItemMap and
 * dealerResource and takes the view model shared with the host activity. onViewCreated fills the
 * views, wires the listeners and observes dealerOpeningHours, but the hours are only requested
 * when the collapsible widget calls showData; ResourceObserver then fills the widget's list or
 * shows its error state. The binding, the widget and the adapter exist only between onCreateView
 * and onDestroyView.
 */
package com.pelderio.maintenance.feature.maintenanceFavoriteDealer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.carrepo.ui.dealer.model.DayUiModel
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.map.dealer.widget.OpeningTimesCollapsibleWidget
import com.pelderio.common.features.writeToDealer.WriteToDealerActivity
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.AppBarBinding7 as AppBarBinding
import unnamed.BookServiceEntryPoint
import unnamed.BookServiceNavigator
import unnamed.BookingRemoteConfig
import unnamed.DayWordingProvider as ContactUsFactory
import androidx.databinding.DataBindingUtil
import unnamed.DealerHeaderBinding
import unnamed.DealerMoreInfoBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.NewInnerPoiMarkerBinding as InnerPoiMarkerBinding
import unnamed.MappableItem as ItemResultWrapper
import unnamed.MaintenanceDealersBinding
import unnamed.SnackBarHelper
import unnamed.ViewBindingLookup
import unnamed.FileDownloader as ViewFinder
import unnamed.WorkingDaysAdapter
import unnamed.openStatus
import unnamed.setupToolbar

class MaintenanceCalendarDealerDetailsFragment : DialogFragment(),
    OpeningTimesCollapsibleWidget.ClickEvents {

    /**
     * Assigned in onCreate from a provider scoped to the activity, so this dialog gets the same
     * instance that the host activity gets for this class.
     */
    lateinit var viewModel: MaintenanceCalendarDealersViewModel

    @Inject
    lateinit var contactUsFactory: ContactUsFactory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    // region OPENING HOURS WIDGET
    private var openingTimesWidget: OpeningTimesCollapsibleWidget? = null
    // endregion

    @Inject
    lateinit var bookingNavigator: BookServiceNavigator
    /**
     * Created in onViewCreated and cleared in onDestroyView; ResourceObserver reads it with !!,
     * and it can rely on that because the observer is registered with viewLifecycleOwner.
     */
    private var adapter: WorkingDaysAdapter? = null
    /**
     * Every later read of the dealer goes through itemResult. It stays null when the arguments
     * hold no dealer or when the cast in onCreate yields null.
     */
    var dealerResource: ItemResultWrapper<DealerUiModelMap>? = null


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bookingConfig: BookingRemoteConfig
    /**
     * Non-null only between onCreateView and onDestroyView; read through bindingValue.
     */
    private var binding: MaintenanceDealersBinding? = null
    /**
     * Set only when the argument holds a dealer; the navigation button reads it.
     */
    private lateinit var dealerItemMap: DealerUiModelMap
    /**
     * One instance is kept, so the same observer object is registered each time the view is
     * recreated.
     */
    private val resourceObserver = ResourceObserver()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are filled by the time
        // onCreate uses viewModelFactory.
        injectMembers(context)
        super.onAttach(context)
    }

    /**
     * Null when the host context does not implement BookServiceEntryPoint. In that case the
     * calendar group stays hidden and the booking success lambda does nothing.
     */
    var bookServiceEntryPoint: BookServiceEntryPoint? = null

    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
        bookServiceEntryPoint = context as? BookServiceEntryPoint
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_NoTitle)

        arguments?.let { args ->
            val dealer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(ARG_OPENING_HOURS_LIST, DealerUiModelMap::class.java) else args.getParcelable<Parcelable>(ARG_OPENING_HOURS_LIST) as? DealerUiModelMap
            dealer?.let {
                dealerItemMap = it
                dealerResource = it.toMappableItem() as? ItemResultWrapper<DealerUiModelMap>
            }
        }
        // Scoped to requireActivity, so the view model and its LiveData outlive this dialog.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MaintenanceCalendarDealersViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_maintenance_dealers, null, false)
        // id of the required child view looked up last, reported when it is missing
        var id = R.id.app_bar
        // The required children are looked up one at a time, and id is updated before each lookup.
        // If one is missing, the exception names the first absent view: for example, with the
        // header present but inner_card_include absent, the throw reports inner_card_include.
        val appBarView: View? = ViewBindingLookup.findChildViewById(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.container_card
            // container_card and scrollview are only checked for presence; they are not passed to
            // the binding.
            if ((ViewBindingLookup.findChildViewById(R.id.container_card, view) as ConstraintLayout?) != null) {
                id = R.id.header
                val headerView: View? = ViewBindingLookup.findChildViewById(R.id.header, view)
                if (headerView != null) {
                    val header = DealerHeaderBinding.bind(headerView)
                    id = R.id.inner_card_include
                    val innerCardView: View? = ViewBindingLookup.findChildViewById(R.id.inner_card_include, view)
                    if (innerCardView != null) {
                        // Unlike the other children, this include is bound with DataBindingUtil;
                        // the result is then cast to InnerPoiMarkerBinding.
                        val innerCard = DataBindingUtil.bind<InnerPoiMarkerBinding>(innerCardView) as InnerPoiMarkerBinding
                        id = R.id.more_info
                        val moreInfoView: View? = ViewBindingLookup.findChildViewById(R.id.more_info, view)
                        if (moreInfoView != null) {
                            val moreInfo = DealerMoreInfoBinding.bind(moreInfoView)
                            id = R.id.nav_fab
                            val navFab = ViewBindingLookup.findChildViewById(R.id.nav_fab, view) as FloatingActionButton?
                            if (navFab != null) {
                                id = R.id.scrollview
                                if ((ViewBindingLookup.findChildViewById(R.id.scrollview, view) as NestedScrollView?) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be that type.
                                    this.binding = MaintenanceDealersBinding(view as ConstraintLayout, appBar, header, innerCard, moreInfo, navFab)
                                    return bindingValue.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initToolbar() {
        val toolbar = bindingValue.appBar.toolbar
        setupToolbar(toolbar, viewModel.pickMaintenanceBannerWording.helpDealerBlockTitle)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    internal val bindingValue: MaintenanceDealersBinding
        get() = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must be set before initCollapseLayoutOpeningTimes and updateDealerInfos run, because
        // both reach the widget through the !! in getOpeningTimesCollapsibleWidget.
        openingTimesWidget = bindingValue.innerCardInclude.openingTimesCollapsibleWidget
        adapter = WorkingDaysAdapter(contactUsFactory)

        initCollapseLayoutOpeningTimes()
        initWordings()
        initListeners()

        bindingValue.header.toggleImageButton.visibility = View.GONE

        // Tied to viewLifecycleOwner, so results stop arriving once onDestroyView has cleared the
        // adapter and the widget.
        viewModel.dealerOpeningHours.observe(viewLifecycleOwner, resourceObserver)
        updateDealerInfos()
        bindingValue.navFab.setOnClickListener {
            dealerItemMap.let {
                // Builds a geo query with no coordinates, searching by address only. Uri.encode
                // escapes spaces and commas, so "1 Main St, Town" becomes
                // q=1%20Main%20St%2C%20Town.
                val locationUri = Uri.parse("geo:0,0?q=${Uri.encode(it.address)}")
                val intent = Intent(Intent.ACTION_VIEW, locationUri)

                intent.setPackage("com.google.android.apps.maps")
                // The intent is limited to one maps package. If that app is not installed,
                // resolveActivity returns null and the click does nothing.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    private inner class ResourceObserver : Observer<Resource<List<DayUiModel>>> {

        override fun onChanged(resource: Resource<List<DayUiModel>>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data, or with no dealer in dealerResource, changes
                    // nothing in the widget.
                    resource.data?.let { data ->
                        dealerResource?.itemResult?.let {
                            // The hours are stored on the dealer model, and fetchOpeningTimes
                            // reads them back from there.
                            it.globalOpeningHours = data
                            fetchOpeningTimes(it, adapter!!)
                        }
                    }
                }

                Status.ERROR -> {
                    // On failure the spinner is hidden and the widget shows the same state as an
                    // empty list, together with an error snackbar.
                    getOpeningTimesCollapsibleWidget().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    getOpeningTimesCollapsibleWidget().displayData(true)
                    snackBarHelper.error(bindingValue.root, viewModel.pickMaintenanceBannerWording.bannerTitleOups)
                }

                else -> Unit
            }
        }
    }

    // region CALLBACK OPENING TIMES
    override fun showData() {
        // Callback from the collapsible widget, registered in initCollapseLayoutOpeningTimes.
        viewModel.trackEvent(TrackEvent.DEALER_OPENING_HOURS_CTA)
        // The spinner stays visible until ResourceObserver receives a result or an error,
        // which hides it.
        getOpeningTimesCollapsibleWidget().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // The dealer id may be null here. Passing the device's 24-hour setting lets the result
        // follow the user's clock format.
        viewModel.getDealerOpeningHours(dealerResource?.itemResult?.dealerId, DateFormat.is24HourFormat(context))
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // After these are cleared, any path that reaches them through !! throws until the view is
        // created again.
        openingTimesWidget = null
        adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the screen is tracked again each time the dialog becomes
        // visible, not only on first display.
        viewModel.trackScreenDealerDetails()
    }

    /**
     * Called only from the SUCCESS branch of ResourceObserver, which passes in the adapter it read
     * with !!.
     */
    private fun fetchOpeningTimes(it: DealerUiModelMap, adapter: WorkingDaysAdapter) {
        val widget = getOpeningTimesCollapsibleWidget()
        widget.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE

        // An empty list gets the same displayData(true) state as a failed request.
        if (it.globalOpeningHours.isEmpty()) {
            widget.displayData(true)
        } else {
            // The open status shown in colours is computed from the same list that is then given
            // to the adapter.
            widget.displayOpenStatusColors(it.globalOpeningHours.openStatus(), viewModel.wording)
            adapter.submitList(it.globalOpeningHours)
            widget.setAdapter(adapter)
            widget.displayData(false)
        }
    }

    private fun getOpeningTimesCollapsibleWidget(): OpeningTimesCollapsibleWidget {
        // Throws if called before onViewCreated sets the widget or after onDestroyView clears it.
        return openingTimesWidget!!
    }

    private fun initCollapseLayoutOpeningTimes() {
        // Registers this fragment, so the widget's showData callback reaches it.
        getOpeningTimesCollapsibleWidget().clickEvents = this@MaintenanceCalendarDealerDetailsFragment
        getOpeningTimesCollapsibleWidget().let { collapsibleWidget ->
            collapsibleWidget.findViewById<TextView>(R.id.title_header).text = viewModel.pickMaintenanceBannerWording.genericOpeningHours
            collapsibleWidget.findViewById<TextView>(R.id.tv_opening_hours_error).text = viewModel.pickMaintenanceBannerWording.dealerLocatorOpeningHourError
        }
    }

    fun callRenaultAssistance() {
        // The telephone may be null and is passed on unchanged.
        ViewFinder.callDial(requireActivity(), dealerResource?.itemResult?.telephone)
    }

    private fun initWordings() {
        bindingValue.moreInfo.btnCall.text = viewModel.pickMaintenanceBannerWording.poiDetailCall
        bindingValue.moreInfo.btnBookService.text = viewModel.pickMaintenanceBannerWording.bookAServiceCta
        bindingValue.moreInfo.btnWriteToDealer.text = viewModel.pickMaintenanceBannerWording.contactFormWriteUs
    }

    private fun initListeners() {
        // Shows the CTA group as a whole; updateDealerInfos then decides whether the
        // write-to-dealer and calendar groups are visible.
        bindingValue.moreInfo.ctasGroup.visibility = View.VISIBLE
        bindingValue.moreInfo.btnCall.setOnClickListener {
            viewModel.trackEvent(TrackEvent.DEALER_CALL_CTA)
            callRenaultAssistance()
        }
        bindingValue.moreInfo.btnBookService.setOnClickListener {
            viewModel.trackEvent(TrackEvent.INIT_BOOK_A_SERVICE)
            // The first lambda opens booking through the host entry point with the dealer id; the
            // second shows the generic error snackbar.
            bookingNavigator.navigateToBookService(
                {
                    bookServiceEntryPoint?.navigateToBookService(
                        dealerResource?.itemResult?.dealerId)
                },
                {
                    snackBarHelper.error(bindingValue.root, viewModel.pickMaintenanceBannerWording.bannerTitleOups)
                })
        }
        bindingValue.moreInfo.btnWriteToDealer.setOnClickListener {
            val intent = Intent(context, WriteToDealerActivity::class.java).apply {
                // Passes the dealer's birId under BIR_ID to WriteToDealerActivity.
                putExtra(BIR_ID, dealerResource?.itemResult?.birId)
            }
            // The request code is checked again in onActivityResult.
            startActivityForResult(intent, REQUEST_CODE_WRITE_TO_DEALER)
        }
    }

    private fun updateDealerInfos() {
        // Visible only when all three conditions hold: receiveLead is true (null counts as false),
        // birId is neither null nor empty, and the remote config flag dealer_contact_form is true.
        bindingValue.moreInfo.groupWriteToDealer.visibility = (dealerResource?.itemResult?.receiveLead == true && dealerResource?.itemResult?.birId.isNullOrEmpty().not() && viewModel.remoteConfig.getBoolean(
            "dealer_contact_form")).let {
            if (it) View.VISIBLE else View.GONE
        }

        // Visible only when the dealer receives leads, the booking config allows the button, and
        // the host implements BookServiceEntryPoint.
        bindingValue.moreInfo.calendarGroup.visibility = (dealerResource?.itemResult?.receiveLead == true && bookingConfig.shouldShowBookingButton() && bookServiceEntryPoint != null).let {
            if (it) View.VISIBLE else View.GONE
        }

        // Falls back to "--" when the dealer or its name is null.
        bindingValue.header.tvDealerName.text = dealerResource?.itemResult?.name ?: "--"

        bindingValue.innerCardInclude.tvAddress.text = dealerResource?.itemResult?.address ?: "--"

        // Starts collapsed; the hours stay unloaded until the widget calls showData.
        getOpeningTimesCollapsibleWidget().collapseLayout()

        manageGroupActivitiesVisibility()
    }

    private fun manageGroupActivitiesVisibility() {
        // Only null hides the group. An empty string still shows the group, with empty text.
        if (dealerResource?.itemResult?.activities == null) {
            bindingValue.moreInfo.groupActivities.visibility = View.GONE

        } else {
            bindingValue.moreInfo.groupActivities.visibility = View.VISIBLE
            bindingValue.moreInfo.tvActivities.text = dealerResource?.itemResult?.activities.orEmpty()

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success snackbar appears only for the write-to-dealer request with RESULT_OK; a
        // cancelled form or any other request shows nothing.
        if (requestCode == REQUEST_CODE_WRITE_TO_DEALER && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(bindingValue.root, viewModel.pickMaintenanceBannerWording.contactFormSuccess)
        }
    }

    companion object {
        /**
         * Shared by newInstance, which writes the dealer, and onCreate, which reads it back.
         */
        private const val ARG_OPENING_HOURS_LIST = "dealer_item"
        /**
         * Used only to recognise the write-to-dealer result in onActivityResult.
         */
        private const val REQUEST_CODE_WRITE_TO_DEALER = 54321
        private const val BIR_ID = "DEALER_BIRD_ID"

        fun show(fragmentManager: FragmentManager, dealerItem: DealerUiModelMap) {
            val dialog = MaintenanceCalendarDealerDetailsFragment.newInstance(dealerItem)
            try {
                // showNow commits the transaction immediately, and FragmentManager throws
                // IllegalStateException when that is not allowed, for example after the state has
                // been saved.
                dialog.showNow(fragmentManager, MaintenanceCalendarDealerDetailsFragment::class.java.name)
            } catch (e: IllegalStateException) {
                // Don't crash
            }
        }

        fun newInstance(dealerItem: DealerUiModelMap): MaintenanceCalendarDealerDetailsFragment {
            val fragment = MaintenanceCalendarDealerDetailsFragment()
            val args = Bundle()
            // The dealer travels as a Parcelable, so onCreate gets it back when the fragment is
            // recreated.
            args.putParcelable(ARG_OPENING_HOURS_LIST, dealerItem)
            fragment.arguments = args
            return fragment
        }
    }

}
