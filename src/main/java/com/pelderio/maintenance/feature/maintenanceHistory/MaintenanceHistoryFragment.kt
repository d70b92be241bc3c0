/*
 * Shows the vehicle's past maintenance entries and switches between loading, list, empty and error
 * views according to the states observed from MaintenanceHistoryViewModel. Dependencies are
 * injected in onAttach, and the binding exists only between onCreateView and onDestroyView.
 * onViewCreated logs a screen view, obtains the view model, fills the info texts, builds the
 * adapter and then subscribes. Each state the view model posts goes to handleHistoryItems, which
 * sorts list items newest first before handing them to the adapter.
 */
package com.pelderio.maintenance.feature.maintenanceHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenance.databinding.FragmentMaintenanceHistoryBinding
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.EmptyState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.ErrorState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.HistoryState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.LoadingState
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.MaintenanceHistoryUiModel
import unnamed.PastMaintenanceAdapter
import dagger.android.support.AndroidSupportInjection.inject

class MaintenanceHistoryFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var pastAdapter: PastMaintenanceAdapter
    lateinit var maintenanceHistoryViewModel: MaintenanceHistoryViewModel

    private var _binding: FragmentMaintenanceHistoryBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifetime code may use it.
     */
    private val binding get() = _binding!!

    private fun initViews() {
        with(binding) {
            // Reads the view model's lazy info wording, so maintenanceHistoryViewModel must be
            // assigned before this runs.
            moreInfoBlocLayout.infoBlocTxt.text =
                maintenanceHistoryViewModel.maintenanceHistoryInfoWording.maintenanceHistoryInfoBloc
            moreInfoBlocLayout.infoBlocCta.text =
                maintenanceHistoryViewModel.maintenanceHistoryInfoWording.maintenanceHistoryInfoBlocCta
            emptyHistory.btnMoreInfo.text =
                maintenanceHistoryViewModel.maintenanceHistoryInfoWording.maintenanceHistoryInfoBlocCta

            // Both the info bloc button and the empty-state button open the same dialog.
            moreInfoBlocLayout.infoBlocCta.setOnClickListener { showMoreInfoDialog() }
            emptyHistory.btnMoreInfo.setOnClickListener { showMoreInfoDialog() }
        }
    }

    private fun initRecyclerView() {
        // Assigned here because handleHistoryItems calls submitList on it, so this must run before
        // any HistoryState reaches the observer.
        pastAdapter = PastMaintenanceAdapter(
            wording = wording,
            tracker = tracker
        )

        binding.pastMaintenanceRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pastAdapter
        }
    }

    private fun showMoreInfoDialog() =
        MaintenanceHistoryInfoDialog.show(parentFragmentManager)

    private fun subscribeObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handler never touches a null binding; a recreated view gets the latest posted state
        // again.
        maintenanceHistoryViewModel.historyUiState.observe(viewLifecycleOwner, ::handleHistoryItems)
    }

    private fun handleHistoryItems(state: MaintenanceHistoryUiState) {
        with(binding) {
            // The emptyHistory layout is shared by the empty and error states, so each branch sets
            // its image, title and message visibility and button itself.
            when (state) {
                is LoadingState -> {
                    progressbar.visibility = View.VISIBLE
                    emptyHistory.root.visibility = View.GONE
                    moreInfoBlocLayout.root.visibility = View.GONE
                }
                is HistoryState -> {
                    progressbar.visibility = View.GONE
                    // sortedWith returns a new sorted list and leaves the state's list untouched;
                    // the adapter receives the sorted copy.
                    pastAdapter.submitList(state.historyItems.sortedWith(HistoryDateComparator()))
                    emptyHistory.root.visibility = View.GONE
                    moreInfoBlocLayout.root.visibility = View.VISIBLE
                }
                is EmptyState -> {
                    progressbar.visibility = View.GONE
                    emptyHistory.ivHistoryState.setImageResource(R.drawable.ic_black_history)
                    emptyHistory.tvHistoryTitle.text = state.messageTitle
                    emptyHistory.tvHistoryTitle.visibility = View.VISIBLE
                    // Only the title is shown for an empty history; the state's messageText is not
                    // displayed.
                    emptyHistory.tvHistoryMessage.visibility = View.GONE
                    emptyHistory.root.visibility = View.VISIBLE
                    emptyHistory.btnMoreInfo.visibility = View.VISIBLE
                    moreInfoBlocLayout.root.visibility = View.GONE
                }
                is ErrorState -> {
                    progressbar.visibility = View.GONE
                    emptyHistory.ivHistoryState.setImageResource(R.drawable.ic_confused)
                    emptyHistory.tvHistoryTitle.visibility = View.GONE
                    emptyHistory.tvHistoryMessage.text = state.message
                    emptyHistory.tvHistoryMessage.visibility = View.VISIBLE
                    emptyHistory.root.visibility = View.VISIBLE
                    // The more-info button is hidden on error, so the dialog is reachable only
                    // from the other states.
                    emptyHistory.btnMoreInfo.visibility = View.GONE
                    moreInfoBlocLayout.root.visibility = View.GONE
                }
            }
        }
    }

    // Most recent maintenance first
    private class HistoryDateComparator : Comparator<MaintenanceHistoryUiModel> {
        /**
         * Arguments are swapped to give descending order: for item dates 2021 and 2023,
         * compare(2021 item, 2023 item) evaluates compareValues(2023, 2021), which is positive, so
         * the 2023 item comes first; compareValues ranks null below any value, so null dates sort
         * last.
         */
        override fun compare(o1: MaintenanceHistoryUiModel, o2: MaintenanceHistoryUiModel) =
            compareValues(o2.date, o1.date)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the @Inject fields before the later lifecycle
        // callbacks that read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMaintenanceHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no views while it lives without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView("ccc | maintenance history", "maintenance")
        // Scoped to the fragment rather than to its view, so the view model and its single load
        // survive view recreation.
        maintenanceHistoryViewModel = ViewModelProvider(this, viewModelFactory)[MaintenanceHistoryViewModel::class.java]
        initViews()
        initRecyclerView()
        subscribeObserver()
    }

    fun injectMembers() = inject(this)

    companion object {
        @JvmStatic
        fun newInstance() = MaintenanceHistoryFragment()
    }

}
