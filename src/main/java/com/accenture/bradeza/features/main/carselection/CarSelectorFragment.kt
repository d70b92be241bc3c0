/*
 * Shows the user's cars from the activity-scoped CarSelectionViewModel in a RecyclerView and lets
 * the user pick one, open a car's options or start adding a car. Injection runs in onAttach, the
 * two view models are fetched in onCreate, and observation starts in onViewCreated once the
 * binding exists. A choice is handed back by writing it to the shared view model's currentItem and
 * popping the back stack. The fragment-scoped CarSelectorViewModel supplies wording, screen and
 * click tracking, and the garage-capacity check that decides between the full-garage dialog and
 * the add-car screen.
 */
package com.accenture.bradeza.features.main.carselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status

import javax.inject.Inject

import unnamed.CarItem
import unnamed.CarItem.SelectableCarItem
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import unnamed.CarSelectorOptionBottomDialogFragment
import unnamed.CarSelectorRedesignAdapter
import unnamed.CarSelectorViewModel
import unnamed.FragmentCarSelectorBinding
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import unnamed.FullGarageDialogFragment
import androidx.navigation.fragment.findNavController
import unnamed.popBackStack
import unnamed.setNavigationResult

/**
 * Lists the user's cars so that one can be selected. Also opens the options of a car and the
 * flow for adding a new car.
 */
class CarSelectorFragment : Fragment() {

    /**
     * Filled by injectMembers in onAttach, so it is ready before onCreate builds both view models
     * with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CarSelectorViewModel
    /**
     * Scoped to the activity, so the car stored in currentItem here is still there after this
     * fragment is popped.
     */
    private lateinit var carSelectionViewModel: CarSelectionViewModel

    private lateinit var binding: FragmentCarSelectorBinding

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the factory is set before any later
        // lifecycle step reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carSelectionViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(CarSelectionViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CarSelectorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCarSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is set as soon as the view exists, before the user has chosen anything.
        setNavigationResult("result_car_selector", true)
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Observed with viewLifecycleOwner, so the observer goes away with the view, and every
        // SUCCESS emission builds a new adapter. Statuses other than SUCCESS and ERROR leave the
        // list as it is.
        carSelectionViewModel.spinnerItemsWithTheCurrentItem.observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The payload is cast unchecked to a pair of car list and current car, and a
                    // null payload is skipped.
                    @Suppress("UNCHECKED_CAST")
                    val data = resource.data as Pair<List<CarItem>?, CarItem?>?
                    data?.apply {
                        handleSpinnerItems(this)
                    }
                }
                Status.ERROR -> {
                    resource.throwable
                }
                else -> {}
            }
        }
    }

    private fun handleSpinnerItems(data: Pair<List<CarItem>?, CarItem?>) {

        val items: List<CarItem>? = data.first

        val itemToRemember: CarItem? = data.second

        if (items != null && itemToRemember != null) {

            // prepare the data from the class items
            val selectorItemData = mutableListOf<SelectableCarItem>()
            items.forEach {
                // Cars are matched by id, not by identity: with ids 1, 2, 3 and a remembered id 2,
                // only the second gets currentlySelected = true. The flag is written onto the item
                // objects themselves. Items that are not SelectableCarItem are dropped, so the
                // adapter can get fewer rows than the list has.
                val currentlySelected = it.id == itemToRemember.id
                val selectorHolder: SelectableCarItem? = it as? SelectableCarItem
                selectorHolder?.currentlySelected = currentlySelected
                if (selectorHolder != null) {
                    selectorItemData.add(selectorHolder)
                }
            }

            // Passing wording to adapter
            val wording = viewModel.getWording()

            // placeholder image handed to the adapter
            val placeHolderImage = resources.getDrawable(R.drawable.place_holder_car_right_side, null)

            // prepare the listener for user actions
            val listener = object : CarSelectorRedesignAdapter.Listener {
                override fun carSelectionListener(item: SelectableCarItem) {
                    this@CarSelectorFragment.handleCarSelection(item)
                }

                override fun optionClickListener(optionTag: String?) {
                    // A null option tag opens no dialog.
                    optionTag?.let { launchOptionDialog(it) }
                }

                override fun addNewCarClickListener() {
                    this@CarSelectorFragment.handleAddNewCar()
                }
            }

            val adapter = CarSelectorRedesignAdapter(selectorItemData, listener, placeHolderImage, wording)
            binding.recyclerView.adapter = adapter

            // Scrolling to the selected item
            val selectedCurrent = (binding.recyclerView.adapter as CarSelectorRedesignAdapter).currentlySelectedPosition
            if (selectedCurrent != RecyclerView.NO_POSITION)
                binding.recyclerView.scrollToPosition(selectedCurrent)

            // Track the selected vehicle when adapter load the view
            val vehicleLabel = (binding.recyclerView.adapter as CarSelectorRedesignAdapter).getSelectedVehicleModel()
            // Tracking runs each time the list is rebuilt, with the label the adapter reports for
            // the selected car.
            viewModel.trackCarSelectionScreen(vehicleLabel)
        } else {
            // No cars to show: track the screen without a vehicle
            viewModel.trackCarSelectionScreen(null)
        }
    }

    private fun handleCarSelection(item: SelectableCarItem) {
        // The safe cast stores null if the item is not a CarItem.
        carSelectionViewModel.currentItem = item as? CarItem
        popBackStack()
    }

    private fun launchOptionDialog(optionTag: String) {
        // The option tag goes to the dialog through its arguments bundle, so the dialog can be
        // recreated with it.
        CarSelectorOptionBottomDialogFragment().apply {
            arguments = CarSelectorOptionBottomDialogFragment.toBundle(optionTag)
        }.show(childFragmentManager, "CarSelectorOptionBottomDialogFragment")
    }

    private fun handleAddNewCar() {
        // Only the first value is used: the observers are removed at once, so a later capacity
        // change cannot navigate again. A null value counts as not full and leads to the add-car
        // screen.
        val garageCapacity = viewModel.observeGarageCapacity()
        garageCapacity.observe(viewLifecycleOwner) { fullGarage ->
            garageCapacity.removeObservers(viewLifecycleOwner)
            viewModel.trackAddNewCarCLick()
            if (fullGarage == true) {
                FullGarageDialogFragment().show(childFragmentManager, "full_garage_tag")
            } else {
                findNavController().navigate(R.id.nav_to_addCar_fragment)
            }
        }
    }

    fun injectMembers() = (FragmentInjector::inject)(this)
}
