/*
 * Shows one vehicle in a bottom sheet and offers to disconnect or delete it. onAttach injects the
 * dependencies, onCreate builds the view model and asks it to load the vehicle whose id arrives in
 * the arguments, and onViewCreated starts observing the loaded vehicle. Each emission fills the
 * layout and wires the buttons. A button click checks the id, then starts the matching activity
 * for a result, and onActivityResult turns a RESULT_OK into a success snackbar.
 */
package com.accenture.bradeza.features.main.carselection

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleActivity
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelderio.bradeza.pairing.accesspairing.DisconnectVehicleActivity
import unnamed.SnackBarHelper
import javax.inject.Inject
import unnamed.CarSelectorOptionBottomDialogBinding
import dagger.android.support.AndroidSupportInjection as DependencyInjector
import unnamed.SelectionUiModel
import androidx.core.os.bundleOf

class CarSelectorOptionBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The "vehicle_model" key must match the one onCreate reads, or the sheet loads with an
         * empty id.
         */
        fun toBundle(vin: String): Bundle {
            return bundleOf(Pair("vehicle_model", vin))
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private lateinit var binding: CarSelectorOptionBottomDialogBinding

    private lateinit var viewModel: CarSelectorOptionBottomDialogViewModel

    /**
     * Runs on every vehicleUiState emission, so each call replaces the click listeners set by the
     * previous one.
     */
    private fun initLayout(vehicle: SelectionUiModel.Vehicle) {

        val carIcon = resources.getDrawable(R.drawable.place_holder_car_right_side, null)

        binding.carSelector.setCarSelectorInfo(vehicle, null, viewModel.getVinOrPlateNbWording(vehicle), carIcon)
        binding.carSelector.handleOptionButton(true)

        val wording = viewModel.optionWording

        binding.iccDisconnectCar.setLayoutData(wording.disconnectTitle, wording.disconnectBody, wording.disconnectCTA)
        binding.iccDisconnectCar.buttonStyle(false)
        binding.iccDeleteCar.setLayoutData(wording.removeTitle, wording.removeBody, wording.removeCTA)

        binding.iccDeleteCar.buttonStyle(true)

        // When the car is not connected, the disconnect card and the separator are both hidden,
        // leaving only the delete card.
        binding.iccDisconnectCar.visibility = if (vehicle.isCarConnected) View.VISIBLE else View.GONE

        binding.separatorHorizontal.visibility = if (vehicle.isCarConnected) View.VISIBLE else View.GONE

        binding.iccDisconnectCar.setButtonClickListener(View.OnClickListener {
            launchDisconnectCar(vehicle)
        })

        binding.iccDeleteCar.setButtonClickListener(View.OnClickListener {
            launchDeleteCar(vehicle)
        })

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    private fun launchDeleteCar(vehicle: SelectionUiModel.Vehicle) {
        // Tracking happens before the id check, so a click on a vehicle with an empty id is still
        // tracked.
        viewModel.trackDeleteUseCase(vehicle.modelName.toString())
        if (vehicle.id.isNotEmpty()) {
            val intent = Intent(J(), DeleteVehicleActivity::class.java)
            intent.putExtra("vin", vehicle.id)
            intent.putExtra("accountId", viewModel.wiredAccountId)
            // Request code 428 is the value onActivityResult checks to show the delete success
            // message.
            startActivityForResult(intent, 428)
        } else {
            snackBarHelper.error(binding.iccDeleteCar, viewModel.optionWording.oppsFailedError)
        }
    }

    private fun launchDisconnectCar(vehicle: SelectionUiModel.Vehicle) {
        viewModel.trackDisconnectUseCase(vehicle.modelName.toString())
        if (vehicle.id.isNotEmpty()) {
            val intent = Intent(J(), DisconnectVehicleActivity::class.java)
            intent.putExtra("vin", vehicle.id)
            intent.putExtra("accountId", viewModel.wiredAccountId)
            // Request code 555 pairs with the disconnect branch in onActivityResult.
            startActivityForResult(intent, 555)
        } else {
            snackBarHelper.error(binding.iccDisconnectCar, viewModel.optionWording.oppsFailedError)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK produces feedback; a cancelled or failed result shows nothing here.
        if (requestCode == 428 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(binding.iccDeleteCar, viewModel.optionWording.deleteSuccess)
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            snackBarHelper.success(binding.iccDisconnectCar, viewModel.optionWording.disconnectSuccess)
        }
    }

    private fun initObserver() {
        // The observer is registered from onViewCreated, after onCreateView has set binding, so
        // initLayout can use it safely.
        viewModel.vehicleUiState.observe(this) { vehicle ->
            initLayout(vehicle)
            viewModel.trackScreenUseCase(vehicle.modelName)
        }
    }

    // region Lifecycle

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before onCreate needs
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[CarSelectorOptionBottomDialogViewModel::class.java]

        arguments?.let {
            // A missing key gives an empty id to getVehicleByVin. With null arguments, no load is
            // requested at all, and the layout is never filled.
            val vehicleHash: String = it.getString("vehicle_model", "")
            viewModel.getVehicleByVin(vehicleHash)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // open the sheet fully expanded
        dialog.k().V(3)
        dialog.k().U(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = CarSelectorOptionBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    // endregion

    fun injectMembers() {
        DependencyInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initObserver()
    }
}
