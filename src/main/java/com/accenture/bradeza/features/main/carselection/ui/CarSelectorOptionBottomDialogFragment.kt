/*
 * Shows a bottom sheet of options for one vehicle, identified by the VIN that toBundle puts in its
 * arguments. The sheet opens fully expanded. onCreateView binds the required child views, onCreate
 * asks the view model to load the vehicle, and once the view exists an observer on vehicleUiState
 * fills the layout and records a screen event. Each option button records an event, then either
 * navigates to a delete or disconnect screen with the VIN and account id and closes the sheet, or
 * shows an error snackbar when the vehicle id is empty.
 */
package com.accenture.bradeza.features.main.carselection.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.main.carselection.CarSelectorOptionBottomDialogViewModel
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelderio.myrui.widget.CarSelectorComponent
import com.pelderio.myrui.widget.InformationClickComponent
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentCarSelectorOptionBottomDialogBinding as PromoCardBinding
import unnamed.SnackBarHelper
import unnamed.TrackOrderItem
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

class CarSelectorOptionBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: CarSelectorOptionBottomDialogViewModel
    /**
     * Set only in onCreateView. initLayout and every snackbar anchor read it, so they must run
     * after the view has been created.
     */
    private lateinit var binding: PromoCardBinding

    /**
     * Neither field is assigned in this class, so both must be filled by the injection in
     * onAttach. onCreate reads viewModelFactory, and reading a lateinit before it is set throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var snackBarHelper: SnackBarHelper

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            // Opening expanded with skipCollapsed set means dragging the sheet down hides it
            // rather than stopping at a collapsed height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_car_selector_option_bottom_dialog,
            container,
            false
        )
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.car_selector_component
        // Each lookup runs only after the previous view was found, and missingId is moved ahead
        // before each lookup, so it names the view being searched. For example, if ib_close is
        // absent, the thrown message carries ib_close's resource name.
        val carSelectorComponent =
            ViewBindings.findChildViewById(view, R.id.car_selector_component) as CarSelectorComponent?
        if (carSelectorComponent != null) {
            missingId = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById(view, R.id.ib_close) as ImageButton?
            if (ibClose != null) {
                missingId = R.id.icc_delete_car
                val iccDeleteCar =
                    ViewBindings.findChildViewById(view, R.id.icc_delete_car) as InformationClickComponent?
                if (iccDeleteCar != null) {
                    missingId = R.id.icc_disconnect_car
                    val iccDisconnectCar =
                        ViewBindings.findChildViewById(view, R.id.icc_disconnect_car) as InformationClickComponent?
                    if (iccDisconnectCar != null) {
                        missingId = R.id.iv_slidebar
                        val ivSlidebar = ViewBindings.findChildViewById(view, R.id.iv_slidebar) as ImageView?
                        if (ivSlidebar != null) {
                            missingId = R.id.separator_horizontal
                            val separatorHorizontal =
                                ViewBindings.findChildViewById<View>(view, R.id.separator_horizontal)
                            if (separatorHorizontal != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type fails here with a ClassCastException rather than the
                                // missing-view message.
                                binding = PromoCardBinding(
                                    view as ConstraintLayout,
                                    carSelectorComponent,
                                    ibClose,
                                    iccDeleteCar,
                                    iccDisconnectCar,
                                    ivSlidebar,
                                    separatorHorizontal
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set by the time onCreate
        // builds the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            CarSelectorOptionBottomDialogViewModel::class.java
        )

        // With null arguments getVehicleByVin is never called. A bundle without the key asks for
        // the empty string.
        arguments?.let {
            val vehicleViewModel: String = it.getString("vehicle_model", "")
            viewModel.getVehicleByVin(vehicleViewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initObserver()
    }

    private fun initObserver() {
        // Registered from onViewCreated so binding exists before an update reaches initLayout.
        // Every non-null update rewrites the texts and listeners and records another screen event.
        viewModel.vehicleUiState.observe(
            this,
            { vehicle ->
                // A VIN with no vehicle (null) leaves the sheet as it is.
                if (vehicle == null) return@observe
                initLayout(vehicle)
                viewModel.trackScreenUseCase(vehicle.modelName)
            }
        )
    }

    private fun initLayout(vehicle: TrackOrderItem.Vehicle) {
        with(binding) {
            // The second argument is passed as null, and the last is a drawable loaded by its
            // resource id.
            carSelectorComponent.setCarSelectorInfo(
                vehicle,
                null,
                viewModel.getVinOrPlateNbWording(vehicle),
                resources.getDrawable(2131232796, null)
            )
            (carSelectorComponent as CarSelectorComponent).handleOptionButton(true)
            val optionsInformation = viewModel.optionWording
            iccDisconnectCar.apply {
                setLayoutData(
                    optionsInformation.disconnectTitle,
                    optionsInformation.disconnectBody,
                    optionsInformation.disconnectCTA
                )
                buttonStyle(false)
            }
            iccDeleteCar.apply {
                setLayoutData(
                    optionsInformation.removeTitle,
                    optionsInformation.removeBody,
                    optionsInformation.removeCTA
                )
                buttonStyle(true)
            }
            // Only the disconnect option and its separator depend on isCarConnected. For example,
            // false makes both GONE while the delete option stays shown.
            iccDisconnectCar.isVisible = vehicle.isCarConnected
            separatorHorizontal.isVisible = vehicle.isCarConnected

            // Listeners capture this vehicle, so a later update replaces them with listeners for
            // the new vehicle.
            iccDisconnectCar.buttonClickListener = View.OnClickListener {
                launchDisconnectCar(vehicle)
            }

            iccDeleteCar.buttonClickListener = View.OnClickListener {
                launchDeleteCar(vehicle)
            }

            ibClose.setOnClickListener { dismiss() }
        }
    }

    /**
     * The delete event is recorded before the id check, so it is recorded on the error path too.
     * With a non-empty id, the VIN and account id go to the delete screen as navigation arguments,
     * and the sheet is dismissed after navigating. An empty id keeps the sheet open and shows an
     * error snackbar anchored on the delete option.
     */
    private fun launchDeleteCar(vehicle: TrackOrderItem.Vehicle) = with(viewModel) {
        trackDeleteUseCase(vehicle.modelName.toString())
        if (vehicle.id.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("vin", vehicle.id)
            bundle.putString("accountId", this.getWiredAccountId())
            findNavController().navigate(R.id.deleteVehicleFragment, bundle)
            dismiss()
        } else {
            snackBarHelper.error(
                binding.iccDeleteCar,
                optionWording.oppsFailedError
            )
        }
    }

    /**
     * Same flow as launchDeleteCar, but it targets the disconnect screen and anchors its error on
     * the disconnect option.
     */
    private fun launchDisconnectCar(vehicle: TrackOrderItem.Vehicle) = with(viewModel) {
        trackDisconnectUseCase(vehicle.modelName.toString())
        if (vehicle.id.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString("vin", vehicle.id)
            bundle.putString("accountId", this.getWiredAccountId())
            findNavController().navigate(R.id.disconnectVehicleFragment, bundle)
            dismiss()
        } else {
            snackBarHelper.error(
                binding.iccDisconnectCar,
                optionWording.oppsFailedError
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with one of these two request codes shows a message; any other code or
        // result does nothing. Each success snackbar anchors on the option whose wording it shows.
        if (requestCode == 428 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(
                binding.iccDeleteCar,
                viewModel.optionWording.deleteSuccess
            )
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(
                binding.iccDisconnectCar,
                viewModel.optionWording.disconnectSuccess
            )
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * Writes the key that onCreate reads, holding the VIN given here, so a sheet built with
         * these arguments loads that vehicle.
         */
        fun toBundle(vin: String) = bundleOf(
            "vehicle_model" to vin
        )
    }
}
