/*
 * Shows one order's delivery timeline in a full-screen dialog. onAttach injects dependencies and
 * takes the host as the car-details listener. onCreate fetches the activity-scoped view model and
 * requests the order named in the arguments. onCreateView observes that request's events and
 * switches the screen between loading, error and timeline states. onViewCreated builds the
 * timeline adapter that success results are submitted to.
 */
package com.pelderio.trackorder.ui.features.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.trackorder.ui.features.carpage.TimelineAdapter
import javax.inject.Inject
import unnamed.FragmentProfileOrderDetailBinding
import unnamed.CarSelectionListener as NavigateToCarDetails
import unnamed.RemoteConfig
import unnamed.Tracker
import dagger.android.support.AndroidSupportInjection.inject
import unnamed.setupToolbar
import unnamed.toOrderListItem

class ProfileOrderDetailFragment : DialogFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentProfileOrderDetailBinding? = null

    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var timelineAdapter: TimelineAdapter

    @Inject
    lateinit var remoteConfig: RemoteConfig

    lateinit var profileOrderViewModel: ProfileOrderViewModel

    var navigateToCarDetails: NavigateToCarDetails? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before onCreate uses
        // them; a host that is not a NavigateToCarDetails fails here.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.dacia.mydacia.one.fr.R.style.AppTheme_Dialog_FullScreen
        )

        // Scoped to the activity, so the instance is shared with other screens of the same
        // activity that ask for it the same way.
        profileOrderViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                ProfileOrderViewModel::class.java
            )

        // Without an order id the fragment cannot work, so creation fails at once; each onCreate,
        // including after recreation, requests the order and records the screen view again.
        arguments?.getString(ORDER_ID_KEY)?.let {
            profileOrderViewModel.retrieveOrderById(it)
            tracker.screenView(ScreenView.MyOrdersDetailPage)
        }
            ?: throw IllegalArgumentException("Missing order id")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileOrderDetailBinding.inflate(inflater, container, false)

        // The observer is registered before onViewCreated creates timelineAdapter, but LiveData
        // only delivers once the view lifecycle is started, after onViewCreated, so the adapter
        // exists by then.
        profileOrderViewModel.uniqueOrderLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        response.data?.let {
                            handleSuccess(it)
                        }
                        // A SUCCESS that carries no data is shown as an error rather than as an
                        // empty timeline.
                        response.data ?: handleError(response)
                    }
                    Status.ERROR -> handleError(response)
                    Status.LOADING -> handleLoading()
                    else -> {}
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports document CTA clicks straight to the view model.
        timelineAdapter =
            TimelineAdapter(profileOrderViewModel::trackMyDocumentsCtaClicked)

        initToolbar()

        binding.primaryButton.text =
            profileOrderViewModel.profileOrderWording.buttonRefreshText

        binding.itemList.adapter = timelineAdapter

        binding.itemList.layoutManager =
            LinearLayoutManager(requireContext())

        // Hands the listener captured in onAttach to the adapter so timeline rows can open car
        // details.
        timelineAdapter.navigateToCarDetails = navigateToCarDetails

        binding.primaryButton.setOnClickListener {
            profileOrderViewModel.retrieveOrders()
        }
    }

    private fun initToolbar() {
        setupToolbar(
            binding.appBar.toolbar,
            profileOrderViewModel.profileOrderWording.toolbarTitle
        )
    }

    private fun handleError(response: Resource<OrderUiModel>) {
        toggleVisibility(displayErrorView = true, displayLoading = false)
        // Only the NETWORK_UNAVAILABLE type offers the refresh button with its wording; any other
        // error type hides the button and shows the no-refresh message.
        if (response.type == "NETWORK_UNAVAILABLE") {
            binding.primaryButton.visibility = View.VISIBLE
            binding.titleView.text =
                profileOrderViewModel.profileOrderWording.errorRefreshAvailable
        } else {
            binding.primaryButton.visibility = View.GONE
            binding.titleView.text =
                profileOrderViewModel.profileOrderWording.errorRefreshNotAvailable
        }
    }

    private fun handleLoading() {
        toggleVisibility(displayErrorView = false, displayLoading = true)
    }

    private fun handleSuccess(orderUiModel: OrderUiModel) {
        // When opened from a notification, report the first pending timeline step
        arguments?.let {
            if (it.getBoolean(COMES_FROM_NOTIFICATIONS)) {
                // The label is null when no timeline item is PENDING.
                tracker.trackEvent(
                    "Notifications",
                    "Track Order",
                    orderUiModel.timelineItems.firstOrNull { item ->
                        item.timeLineStatus == TimeLineStatus.PENDING
                    }?.statusCode
                )
            }
        }

        // The list is filled before it is made visible, so the old content does not flash.
        updateUiWithOrderUiModel(orderUiModel)
        toggleVisibility(displayErrorView = false, displayLoading = false)
    }

    private fun updateUiWithOrderUiModel(orderUiModel: OrderUiModel) {
        timelineAdapter.submitList(
            orderUiModel.toOrderListItem(
                profileOrderViewModel.orderWording.estimatedDeliveryLegalText,
                profileOrderViewModel.myDocumentsInfo
            )
        )

        // Replaces the toolbar title set in initToolbar with the order's product name.
        binding.appBar.toolbar.title =
            orderUiModel.productName
    }

    /**
     * Exactly one state is shown: (true, false) shows the error icon and title, (false, true) only
     * the loading animation, (false, false) only the list.
     */
    private fun toggleVisibility(displayErrorView: Boolean, displayLoading: Boolean) {
        binding.itemList.visibility =
            if (!displayErrorView && !displayLoading) View.VISIBLE else View.GONE
        binding.animationView.visibility =
            if (displayLoading) View.VISIBLE else View.GONE
        binding.iconView.visibility =
            if (displayErrorView) View.VISIBLE else View.GONE
        binding.titleView.visibility =
            if (displayErrorView) View.VISIBLE else View.GONE
    }

    /**
     * Throws IllegalArgumentException when the context does not implement NavigateToCarDetails, so
     * a fragment never attaches without a navigation target.
     */
    fun injectMembers(context: Context) {
        inject(this)

        if (context !is NavigateToCarDetails)
            throw IllegalArgumentException("cannot instantiate NavigateToCarDetails")

        navigateToCarDetails = context
    }

    companion object {
        const val ORDER_ID_KEY = "orderId"
        private const val COMES_FROM_NOTIFICATIONS = "comesFromNotification"
        /**
         * Builds the fragment with its arguments bundle; comesFromNotifications defaults to false,
         * which turns off the notification tracking in handleSuccess.
         */
        @JvmStatic
        fun create(orderId: String, comesFromNotifications: Boolean = false) =
            ProfileOrderDetailFragment().apply {
                arguments = bundleOf(
                    ORDER_ID_KEY to orderId,
                    COMES_FROM_NOTIFICATIONS to comesFromNotifications
                )
            }
    }
}
