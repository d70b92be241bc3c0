/*
 * Full-screen dialog where the user picks dealer activities to filter dealers by. The activities
 * come from the activity-scoped DealerActivitiesFilterViewModel as an event-wrapped Resource,
 * handled through this fragment's Resource.Callback methods, which swap the bound
 * DealerActivitiesFilterUiModel between loading, list and error states. The select-all row and the
 * adapter keep the full-display flag in step both ways, through updateFullDisplay and
 * onFullDisplayChanged. Applying saves the selection and notifies MapsViewModel before dismissing;
 * any other dismissal clears the pending selection.
 */
package com.pelderio.maps.ui.features.dealers

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.getOrKey
import com.pelderio.maps.ui.features.maphome.MapsViewModel

import javax.inject.Inject

import unnamed.DealerActivitiesFilterUiModel
import unnamed.DealerActivityAdapter
import unnamed.FullDisplayListener as DealerActivityFullDisplayListener
import unnamed.DealerActivityUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.ViewBindingBase2
import androidx.databinding.DataBindingUtil
import unnamed.setupToolbar

class DealerActivitiesFilterFragment : DialogFragment(), Resource.Callback<List<DealerActivityUiModel>>, DealerActivityFullDisplayListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit
    var wording: Map<String, String>

    @Inject
    lateinit
    var dealerActivivitiesAdapter: DealerActivityAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; viewBinding throws outside that span.
     */
    private var binding: ViewBindingBase2? = null
    private val viewBinding: ViewBindingBase2
        get() = binding!!

    private lateinit var mapsViewModel: MapsViewModel
    private lateinit var dealerActivitiesFilterViewModel: DealerActivitiesFilterViewModel
    /**
     * Set only by the apply button; onDismiss reads it to decide whether to keep or clear the
     * selection.
     */
    private var selectionApplied: Boolean = false

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // Both view models come from the activity's store, so their state outlives this dialog and
        // is shared with other fragments of the same activity that request them.
        mapsViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MapsViewModel::class.java)
        dealerActivitiesFilterViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(DealerActivitiesFilterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dealer_activities_filter, container, false, null) as ViewBindingBase2
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            viewBinding.toolbar,
            wording.getOrKey("dealer_locator_filter_title"),
            R.drawable.ic_cross_black
        )
        viewBinding.buttonSecondary.setOnClickListener {
            // Disabling the button keeps a second tap from saving and notifying again before the
            // dismissal completes.
            viewBinding.buttonSecondary.isEnabled = false
            // Must be set before dismiss(), since onDismiss would otherwise clear the selection
            // just saved.
            selectionApplied = true
            dealerActivitiesFilterViewModel.saveSelection()
            mapsViewModel.sendDealerFilterUpdated()
            dismiss()
        }

        // Start in the loading state until the first Resource arrives.
        viewBinding.viewModel = DealerActivitiesFilterUiModel(
            loadingVisibility = View.VISIBLE
        )

        val layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = dealerActivivitiesAdapter

        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        viewBinding.recyclerView.addItemDecoration(itemDecoration)
        dealerActivivitiesAdapter.dealerActivityFullDisplayListener = this

        viewBinding.rootLayout.setOnClickListener {
            // Tapping the row toggles: the new value is the opposite of the checkbox's current
            // check, and it goes to both the binding and the adapter.
            val isFullDisplay = !viewBinding.checkBox.isChecked
            viewBinding.isFullDisplay = isFullDisplay
            dealerActivivitiesAdapter.updateFullDisplay(isFullDisplay)
        }

        viewBinding.buttonPrimary.setOnClickListener {
            // Requests the activities again; the result comes back through the observer registered
            // in onActivityCreated.
            dealerActivitiesFilterViewModel.retrieveDealerActivities()
        }
    }

    override fun onStart() {
        super.onStart()
        dealerActivitiesFilterViewModel.trackScreenDealerFilter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to the view lifecycle, so the observer goes away with the view; the event content
        // is peeked rather than taken and handed to the callback methods below.
        dealerActivitiesFilterViewModel.dealerActivitiesLiveData.observe(
            viewLifecycleOwner
        ) { event -> event.peekContent().handle(this) }
    }

    /**
     * Called by the adapter, which was given this fragment as its listener in onViewCreated.
     */
    override fun onFullDisplayChanged(isFullDisplay: Boolean) {
        viewBinding.isFullDisplay = isFullDisplay
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing by any route other than apply discards the unsaved selection.
        if (!selectionApplied) {
            dealerActivitiesFilterViewModel.clearSelection()
        }
    }

    override fun onLoading(resource: Resource<List<DealerActivityUiModel>>) {
        viewBinding.viewModel = DealerActivitiesFilterUiModel(
            loadingVisibility = View.VISIBLE
        )
    }

    override fun onSuccess(resource: Resource<List<DealerActivityUiModel>>) {
        val dealerActivities = resource.data
        // A null or empty result is shown as the error state, not as an empty list.
        if (dealerActivities.isNullOrEmpty()) {
            showErrorDisplay()
            return
        }

        viewBinding.viewModel = DealerActivitiesFilterUiModel(
            dealerActivitiesVisibility = View.VISIBLE,
            applyFilterText = wording.getOrKey("generic_apply_cta"),
            displayAllText = wording.getOrKey("generic_select_all")
        )

        // Select-all starts checked only if every activity is already selected; two of three
        // selected gives false.
        viewBinding.isFullDisplay = dealerActivities.all { it.isSelected }
        dealerActivivitiesAdapter.submitList(dealerActivities)
    }

    override fun onError(resource: Resource<List<DealerActivityUiModel>>) {
        showErrorDisplay()
    }

    private fun showErrorDisplay() {
        // Only the error fields are set here; the other fields keep the model's constructor
        // defaults.
        viewBinding.viewModel = DealerActivitiesFilterUiModel(
            errorDataVisibility = View.VISIBLE,
            errorDataText = wording.getOrKey("dealer_locator_filter_error"),
            errorDataButtonText = wording.getOrKey("generic_refresh_cta"),
            errorDataButtonEnabled = true
        )
    }
}
