/*
 * Shows vehicles for the interactive guide and passes the chosen one to a view model shared across
 * the guide's navigation graph. Dagger injection in onAttach has to run before the view model is
 * first read, because its factory is an injected field. Once the view exists, the fragment sets
 * the title texts, wires the adapter, observes the vehicle list and then requests vehicles. While
 * the view is started, it collects events that either navigate or show an error snackbar. A
 * selection arrives through the adapter listener this fragment implements and goes straight to the
 * view model.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.vehicleselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.UiEvent
import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.FragmentVehicleSelectionInteractiveGuideBinding
import com.example.poc_kmm_offlineguides.domain.entity.VehicleItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.findActionBar

class VehicleSelectionGuideFragment : Fragment(),
    VehicleSelectionAdapter.ItemSelectionListener  {


    private var _binding: FragmentVehicleSelectionInteractiveGuideBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Kept so the list observer can push data to it; it is cleared with the binding in
     * onDestroyView, and the observer reaches it through a safe call.
     */
    private var adapter: VehicleSelectionAdapter? = null

    /**
     * Scoped to the guide's navigation graph, so fragments in that graph share one instance; the
     * lazy delegate reads viewModelFactory only on first access, after injection.
     */
    private val viewModel: InteractiveGuideViewModel by navGraphViewModels(R.id.nav_graph_interactive_guide) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Called before super.onAttach so injected fields are set before any later lifecycle step
        // uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVehicleSelectionInteractiveGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onItemSelected(position: Int, item: VehicleItem) {
        // The position is ignored; only the item is forwarded.
        viewModel.handleGuideSelection(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentScreenTag = VEHICLE_SELECTION_GUIDE_FRAGMENT
        // initRecyclerView creates the adapter before registering its observer and calling
        // getVehicles, so the first list update has an adapter to fill.
        initScreen()
        initRecyclerView()
        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // falls below, so events are not handled while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is UiEvent.Navigate -> findNavController().navigate(
                                event.action,
                                event.bundle
                            )
                            is UiEvent.Reload -> {
                                // A reload event only shows the wording's error text here.
                                showError(viewModel.vehicleSelectionWording.error)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.rvVehiclesGuides) {
            layoutManager = LinearLayoutManager(activity)
            // Inside with, a bare adapter means the RecyclerView's own property, so the qualified
            // this is needed to store the new adapter on the fragment.
            this@VehicleSelectionGuideFragment.adapter = VehicleSelectionAdapter(
                this@VehicleSelectionGuideFragment
            )
            adapter = this@VehicleSelectionGuideFragment.adapter
        }

        // An error result only shows the snackbar and leaves the previous rows in place; otherwise
        // the whole list is replaced.
        viewModel.getVehiclesListLivedata().observe(viewLifecycleOwner) {
            when {
                it.error != null -> showError(viewModel.vehicleSelectionWording.error)
                else -> adapter?.updateData(it.vehicles)
            }
        }

        // Called after the observer is attached, so the fetched result reaches this view.
        viewModel.getVehicles()
    }

    private fun initScreen() {
        findActionBar()?.show()
        val wording = viewModel.vehicleSelectionWording
        findActionBar()?.subtitle = wording.title
        binding.tvSelectVehicle.text = wording.selectVehicleSubtitle
    }

    private fun showError(message: String) {
        // Anchors on the binding root, so it must only run while the view exists.
        snackBarHelper.error(binding.root, message)
    }

    companion object {
        private const val VEHICLE_SELECTION_GUIDE_FRAGMENT = "vehicle_selection_guide_fragment"
    }
}
