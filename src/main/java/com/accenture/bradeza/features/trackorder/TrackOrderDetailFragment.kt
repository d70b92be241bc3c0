/*
 * Shows an order's delivery timeline as a list, fed by the current order held in an
 * activity-scoped CarSelectionViewModel. Dependencies are injected on attach, and the hosting
 * context must implement the car-details listener or attaching fails. onViewCreated builds the
 * fragment-scoped TrackOrderDetailViewModel and the TimelineAdapter. handleOrder then turns each
 * non-null order into list items, using wording and documents info from that view model. The
 * adapter reports documents-button clicks and delivered-screen displays back through the view
 * model for tracking.
 */
package com.accenture.bradeza.features.trackorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.pelderio.analytics.ScreenView
import com.pelderio.core.ui.model.trackorder.OrderUiModel
import com.pelderio.trackorder.ui.features.carpage.TimelineAdapter
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DeliveryCallback
import dagger.android.support.AndroidSupportInjection
import unnamed.CarSelectionListener as NavigateToCarDetails
import unnamed.TrackOrderDetailBinding
import unnamed.toOrderListItem

open class TrackOrderDetailFragment : Fragment(), DeliveryCallback {

    companion object {
        @JvmStatic
        fun newInstance() = TrackOrderDetailFragment()
    }


    /**
     * _binding is non-null only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: TrackOrderDetailBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var wording: Map<String, String>

    lateinit var adapter: TimelineAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var trackOrderDetailViewModel: TrackOrderDetailViewModel

    var navigateToCarDetails: NavigateToCarDetails? = null

    /**
     * Members are injected before super.onAttach, so tracker, wording and the factory are set
     * before later lifecycle steps read them.
     */
    override fun onAttach(context: Context) {
        injectMembers(context)
        super.onAttach(context)
    }

    /**
     * This method is open so a subclass can replace the injection step. It throws
     * IllegalArgumentException when the host context does not implement the car-details listener.
     */
    open fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)

        if (context is NavigateToCarDetails) {
            navigateToCarDetails = context
        }
        else {
            throw IllegalArgumentException("cannot instantiate NavigateToCarDetails")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TrackOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter before dropping the binding releases the RecyclerView's hold on the
        // adapter, which is still kept in a fragment field after the view is gone.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModelProvider is scoped to the activity, so this fragment reads the same current
        // order as other users of CarSelectionViewModel in that activity.
        val cars: LiveData<OrderUiModel?> = ViewModelProvider(requireActivity(),
            viewModelFactory).get(CarSelectionViewModel::class.java).currentOrder
        // The observer is registered before the adapter is assigned. This works because LiveData
        // delivers values only once the view lifecycle reaches STARTED, which is after
        // onViewCreated returns.
        cars.observe(viewLifecycleOwner, ::handleOrder)

        // Unlike the car selection model, this view model is scoped to the fragment.
        trackOrderDetailViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TrackOrderDetailViewModel::class.java)
        adapter = TimelineAdapter(trackOrderDetailViewModel::trackMyDocumentsCtaClicked)
        // The adapter calls onDeliveredScreenDisplay on this fragment when it displays the
        // delivered state.
        adapter.displayOrderDelivered = this

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        adapter.navigateToCarDetails = navigateToCarDetails
    }

    /**
     * A null order is ignored. Each non-null emission logs a screen view and replaces the
     * adapter's whole list.
     */
    fun handleOrder(orderUiModel: OrderUiModel?) {
        orderUiModel?.let {
            tracker.screenView(ScreenView.TrackOrderCarPage)
            adapter.submitList(orderUiModel.toOrderListItem(
                trackOrderDetailViewModel.orderWording.estimatedDeliveryLegalText,
                trackOrderDetailViewModel.myDocumentsInfo
            ))
        }
    }

    override fun onDeliveredScreenDisplay() {
        trackOrderDetailViewModel.trackScreenOrderDelivered()
    }
}
