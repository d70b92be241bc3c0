/*
 * Shows the user's cars as a list, marks the one currently chosen, and lets the user pick a car,
 * add one or open its options dialog. Car data comes from a view model shared with the activity,
 * while wording, garage capacity and tracking come from a view model owned by this fragment. Both
 * are created in onCreate, after injection in onAttach. Once the view exists, initView rebuilds
 * the list on each successful load and turns the first-step disconnect result into a banner.
 */
package com.accenture.bradeza.features.main.carselection.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.features.main.carselection.CarSelectorViewModel
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelderio.core.facade.Status
import javax.inject.Inject
import kotlin.Pair
import unnamed.CarSelectorAdapter as CarSelectorRedesignAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentCarSelectorBinding
import unnamed.FullGarageWarningFragment
import unnamed.SnackBarHelper
import unnamed.TrackOrderItem
import androidx.navigation.fragment.findNavController
import unnamed.popBackStack
import unnamed.setNavigationResult

class CarSelectorFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private lateinit var carSelectionViewModel: CarSelectionViewModel
    private lateinit var viewModel: CarSelectorViewModel
    private lateinit var binding: FragmentCarSelectorBinding

    private fun handleAddNewCar() {
        // The callback removes its observer on the first value, so tracking and navigation run
        // once per click.
        val garageCapacity = viewModel.observeGarageCapacity()
        garageCapacity.observe(viewLifecycleOwner) { hasReachedLimit ->
            garageCapacity.removeObservers(viewLifecycleOwner)
            viewModel.trackAddNewCarCLick()
            // The value may be null; only an explicit true shows the full-garage warning, and
            // anything else opens the add-car screen.
            if (hasReachedLimit == true) FullGarageWarningFragment().show(childFragmentManager, "full_garage_tag")
            else findNavController().navigate(R.id.nav_to_addCar_fragment)
        }
    }

    private fun handleCarSelection(carInfo: TrackOrderItem.TrackItemInfo) {
        // The choice is stored in the activity-scoped view model before leaving, so it outlives
        // this fragment; the safe cast passes null if the item is not a TrackOrderItem.
        carSelectionViewModel.setCurrentItem(carInfo as? TrackOrderItem)
        popBackStack()
    }

    private fun handleSpinnerItems(carInfoListWithTheCurrentItem: Pair<List<TrackOrderItem>?, TrackOrderItem?>) {
        // Entries that are not TrackItemInfo are dropped, and the rest are flagged in place by id,
        // so ids a, b, c with current b mark only b. If the list or the current item is null, only
        // the screen is tracked, with a null model.
        carInfoListWithTheCurrentItem.first?.let { carInfos ->
            carInfoListWithTheCurrentItem.second?.let { currentCarInfo ->
                val updatedList = carInfos.map {
                    (it as? TrackOrderItem.TrackItemInfo)?.apply { isCurrentlySelected = it.id == currentCarInfo.id }
                }.filterNotNull()

                val wording = viewModel.getWording()
                val newCarDrawable = resources.getDrawable(R.drawable.ic_add_car_selector_btn, null)
                // A new adapter is built on every successful emission, and its click callbacks
                // lead back to this fragment.
                val carAdapter = CarSelectorRedesignAdapter(updatedList,
                    object : CarSelectorRedesignAdapter.CarSelectorListener {
                        override fun addNewCarClickListener() {
                            handleAddNewCar()
                        }

                        override fun optionClickListener(vehicleModel:String?) {
                            vehicleModel?.let {
                                launchOptionDialog(vehicleModel)
                            }
                        }

                        override fun carSelectionListener(car: TrackOrderItem.TrackItemInfo) {
                            handleCarSelection(car)
                        }

                    }, newCarDrawable, wording)
                binding.secondaryList.adapter = carAdapter

                val adapter = binding.secondaryList.adapter as CarSelectorRedesignAdapter
                val selectedPosition = adapter.getCurrentlySelectedPosition()
                // Scrolls only when the adapter finds a selected row, so the chosen car is in view
                // after each reload.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    binding.secondaryList.scrollToPosition(selectedPosition)
                }

                val carSelectorAdapter = binding.secondaryList.adapter as CarSelectorRedesignAdapter
                // Screen tracking is sent after the list is bound and uses the vehicle model the
                // adapter reports as selected.
                viewModel.trackCarSelectionScreen(carSelectorAdapter.getSelectedVehicleModel())

            } ?: viewModel.trackCarSelectionScreen(null)
        } ?: viewModel.trackCarSelectionScreen(null)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.secondaryList.layoutManager = linearLayoutManager

        carSelectionViewModel.spinnerItemsWithTheCurrentItem.observe(
            viewLifecycleOwner
        ) { carInfoListWithTheCurrentItem ->
            when (carInfoListWithTheCurrentItem.status) {

                // Loading leaves the current list on screen unchanged.
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    carInfoListWithTheCurrentItem.data?.let { handleSpinnerItems(it) }
                }

                Status.ERROR -> carInfoListWithTheCurrentItem.throwable
            }
        }

        // Registered on the parent fragment manager and tied to the view lifecycle, so the
        // listener goes away with the view.
        parentFragmentManager.setFragmentResultListener("first_step_vehicle_disconnect_result", viewLifecycleOwner,
            { _, result ->
                val vin = result.getString("vin")
                val disconnectResult = result.getBoolean("vehicle_disconnected")

                // Success needs both a non-empty vin and a true flag. A true flag with an empty
                // vin shows nothing, and a false or missing flag shows the error banner.
                if (!vin.isNullOrEmpty() && disconnectResult) {
                    snackBarHelper.success(
                        binding.root,
                        viewModel.disconnectVehicleWording.disconnectSuccess
                    )
                    // The same bundle is passed on unchanged under the second-step key.
                    setFragmentResult("second_step_vehicle_disconnect_result", result)
                } else if (!disconnectResult) {
                    snackBarHelper.error(
                        binding.root,
                        viewModel.disconnectVehicleWording.bannerTitleOups
                    )
                }
            })
    }

    private fun launchOptionDialog(vehicleModel: String) {
        val bottomSheetCarSelection = CarSelectorOptionBottomDialogFragment().apply {
            // The dialog gets the vehicle model only through its arguments bundle.
            arguments = CarSelectorOptionBottomDialogFragment.toBundle(vehicleModel)
        }
        bottomSheetCarSelection.show(parentFragmentManager, "CarSelectorOptionBottomDialogFragment")
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the factory and the snackbar helper are set
        // before any lifecycle work.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selection is shared beyond this fragment; the other view
        // model is scoped to this fragment.
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CarSelectionViewModel::class.java]
        viewModel = ViewModelProvider(this, viewModelFactory)[CarSelectorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCarSelectorBinding =
            FragmentCarSelectorBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the navigation result to true each time the view is created.
        setNavigationResult("result_car_selector", true)
        val bottomNavigation: BottomNavigationView? = activity?.findViewById(R.id.navigation)
        // Hides the activity's bottom navigation when that view exists.
        bottomNavigation?.visibility = View.GONE
        // Runs last, because it needs the binding and the view lifecycle owner.
        initView()
    }
}
