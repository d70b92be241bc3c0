/*
 * Lets the user pick one dated guide version for a single vehicle and then confirm or cancel. The
 * vehicle id comes from the fragment arguments. The vehicle list and all on-screen text come from
 * an InteractiveGuideViewModel shared across the interactive guide navigation graph. A tapped row
 * becomes selectedItem and enables the confirm button, and confirming passes the vehicle id and
 * that item to handleGuideVersionSelection. The screen then waits for the view model's UI events:
 * Navigate moves on, and Reload shows an error snackbar.
 */
package com.accenture.myrenault.features.ecoadvice.interactiveguide.presentation.guideversionselection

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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.findActionBar
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.guideversionselection.GuideVersionSelectionAdapter
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.UiEvent
import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.FragmentDateSelectionInteractiveGuideBinding
import com.example.poc_kmm_offlineguides.domain.entity.VehicleDetailsItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatesSelectionGuideFragment : Fragment(), GuideVersionSelectionAdapter.ItemSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Every destination in nav_graph_interactive_guide gets the same instance, so data loaded on
     * earlier screens is readable here. The factory is injected in onAttach, which must happen
     * before this property is first read.
     */
    private val viewModel: InteractiveGuideViewModel by navGraphViewModels(R.id.nav_graph_interactive_guide) { viewModelFactory }

    private var _binding: FragmentDateSelectionInteractiveGuideBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentDateSelectionInteractiveGuideBinding
        get() = _binding!!

    private var adapter: GuideVersionSelectionAdapter? = null
    private lateinit var idVehicle: String
    /**
     * Assigned only in onItemSelected, so it stays uninitialized until the user taps a row.
     */
    private lateinit var selectedItem: VehicleDetailsItem

    private fun enableOrDisableConfirmBtn() {
        // The button is enabled once any row has been tapped, because nothing ever resets
        // selectedItem.
        binding.btnConfirmPeriod.isEnabled = this::selectedItem.isInitialized
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no events are handled while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is UiEvent.Navigate -> {
                                // The inclusive pop removes interactiveGuideFragment and every
                                // screen above it, this one included, before moving to
                                // event.action.
                                val navigationOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.interactiveGuideFragment, true)
                                    .build()
                                findNavController().navigate(
                                    event.action,
                                    event.bundle,
                                    navigationOptions
                                )
                            }
                            is UiEvent.Reload -> {
                                showError(viewModel.vehicleSelectionWording.error)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // If the list has not loaded yet or no vehicle has this id, no adapter is attached and the
        // list stays empty.
        val vehicle = viewModel.getVehiclesListLivedata().value
            ?.vehicles?.find { it.id == idVehicle }

        vehicle?.let {
            with(binding) {
                adapter = GuideVersionSelectionAdapter(
                    listener = this@DatesSelectionGuideFragment,
                    todayWording = viewModel.guideVersionWording.today
                )
                rvGuideDates.adapter = adapter
                adapter?.submitList(it.vehicleDetails)
            }
        }
    }

    private fun initScreen() {
        findActionBar()?.show()
        with(binding) {
            val wording = viewModel.guideVersionWording
            findActionBar()?.setSubtitle(wording.title)
            tvSelectPeriod.text = wording.guideVersionSubtitle
            btnConfirmPeriod.text = wording.confirmCta
            btnCancelPeriod.text = wording.cancelCta

            btnConfirmPeriod.setOnClickListener {
                viewModel.handleGuideVersionSelection(idVehicle, selectedItem)
            }
            btnCancelPeriod.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun showError(message: String){
        snackBarHelper.error(binding.root, message)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that both injected fields exist before any view
        // code reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty id instead of an exception.
        idVehicle = arguments?.getString(KEY_GUIDE_ID).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDateSelectionInteractiveGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Works like a radio group by walking every adapter position and checking only the holder at
     * the tapped position. For example, tapping position 2 of 4 unchecks the holders at 0, 1 and
     * 3. Positions without a bound holder return null and are skipped.
     */
    override fun onItemSelected(position: Int, item: VehicleDetailsItem) {
        selectedItem = item
        with(binding.rvGuideDates) {
            adapter?.let { recyclerAdapter ->
                for (childPosition in 0 until recyclerAdapter.itemCount) {
                    (findViewHolderForAdapterPosition(childPosition) as? GuideVersionSelectionAdapter.GuideVersionViewHolder)
                        ?.selectedPeriod?.let {
                            it.isChecked = position == childPosition
                        }
                }
            }
        }
        enableOrDisableConfirmBtn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores this screen's tag in the shared view model, so the view model can tell which
        // screen is showing.
        viewModel.currentScreenTag = SCREEN_TAG
        initScreen()
        initRecyclerView()
        initObserver()
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    companion object {
        // Callers put the vehicle id under this key in the arguments bundle.
        internal const val KEY_GUIDE_ID = "guide_id"
        private const val SCREEN_TAG = "dates_selection_guide_fragment"
    }

}
