/*
 * Shows the dealers held by the shared PickDealerViewModel in a RecyclerView and shows an error
 * text when there is nothing to show. The order of work follows the fragment lifecycle: injection
 * in onAttach, the view model in onCreate, the binding in onCreateView, and then the adapter and
 * observers in onViewCreated. A MediatorLiveData merges the dealer list and the loading state into
 * one pair, so error visibility is recomputed whenever either one changes. onDestroyView detaches
 * the mediator's sources and drops the binding and adapter, so the next view can wire them up
 * again.
 */
package com.pelderio.common.features.pickdealer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import unnamed.DealerListAdapter
import unnamed.DealerListState as DealerState
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentDealerListBinding
import unnamed.ViewModelProviderResources

open class DealerListFragment : Fragment() {

    open lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dealerViewModel: PickDealerViewModel
    open lateinit var wording: Map<String, String>

    private var binding: FragmentDealerListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    private val currentBinding: FragmentDealerListBinding
        get() = binding!!

    private var adapter: DealerListAdapter? = null
    private val currentAdapter: DealerListAdapter
        get() = adapter!!

    /**
     * Belongs to the fragment, not the view, so it outlives each view. Its sources are added again
     * in every onViewCreated and must be removed in onDestroyView.
     */
    private val mediator = MediatorLiveData<Pair<List<DealerUiModelMap>?, DealerState?>>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before onCreate reads
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val providerResources = ViewModelProviderResources.getProviderResource(this, viewModelFactory)
        dealerViewModel = providerResources.provider.get(PickDealerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentDealerListBinding.inflate(layoutInflater, container, false).also { binding ->
                binding.errorTv.text = dealerViewModel.errorWording
            }
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // MediatorLiveData rejects re-adding a source with a different observer, and the next
        // onViewCreated passes new lambdas. Without these removals, a recreated view would crash.
        mediator.removeSource(dealerViewModel.dealerList)
        mediator.removeSource(dealerViewModel.state)
        // Clearing both fields means currentAdapter and currentBinding fail fast instead of
        // touching a destroyed view.
        adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dealerViewModel.trackScreenViewDealerList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = DealerListAdapter(dealerViewModel)
        currentBinding.dealerListRv.adapter = currentAdapter

        dealerViewModel.selectedDealer.observe(viewLifecycleOwner) { dealer ->
            currentAdapter.setSelectedDealer(dealer)
        }

        // A null or empty list hides the RecyclerView and is still passed to the adapter, so stale
        // rows are replaced.
        dealerViewModel.dealerList.observe(viewLifecycleOwner) { list ->
            currentBinding.dealerListRv.visibility =
                if (!list.isNullOrEmpty())
                    View.VISIBLE
                else
                    View.GONE
            currentAdapter.updateAdapter(list)
        }

        mediator.apply {
            // Each callback reads the other LiveData's current value, so the pair always holds the
            // latest of both, whichever one fired.
            addSource(dealerViewModel.dealerList) { list -> value = Pair(list, dealerViewModel.state.value) }
            addSource(dealerViewModel.state) { state -> value = Pair(dealerViewModel.dealerList.value, state) }
            observe(viewLifecycleOwner) { pair ->
                val list = pair.first
                val state = pair.second
                // The error is shown only when there are no dealers and loading has finished
                currentBinding.errorTv.visibility =
                    if (!list.isNullOrEmpty() || state == null || state.isLoading)
                        View.GONE
                    else
                        View.VISIBLE

            }
        }
    }

    /**
     * Declared open so a subclass can replace the Dagger injection.
     */
    open fun injectMembers() = AndroidSupportInjection.inject(this)
}
