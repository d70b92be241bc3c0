/*
 * Shows a screen where the user picks a reason and confirms removing the vehicle whose VIN comes
 * in the launch intent. onCreate builds the view model and, when online, loads the vehicle; a
 * successful load starts the reasons request, whose result arrives through reasonLiveEvent and
 * fills the spinner. The chosen spinner item becomes a code/label object stored on the view model,
 * which the confirm button sends with the account id and VIN to the delete call. Success returns
 * RESULT_OK and closes the screen; failures show a snackbar. A blocking loader covers the time
 * from loading the car until the reasons arrive or an error occurs.
 */
package com.accenture.bradeza.features.deletevehicle

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.shared.models.CancellationReasonsResponse
import com.pelderio.shared.models.DeletionReason
import java.util.Comparator
import dagger.android.AndroidInjection
import unnamed.CarPairingRequest as CancellationReason
import unnamed.ConnectivityHelper
import androidx.databinding.DataBindingUtil
import unnamed.DeleteVehicleBinding
import unnamed.LoaderHelper
import unnamed.SnackBarHelper

class DeleteVehicleActivity : AppCompatActivity() {
    /**
     * Must already hold a factory when onCreate reaches the ViewModelProvider call, since it is
     * not assigned anywhere in this class.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DeleteVehicleViewModel
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var binding: DeleteVehicleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the view model is built, so the injected fields
        // are set by the time they are read.
        AndroidInjection.inject(this)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeleteVehicleViewModel::class.java)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_vehicle)
        this.binding.appBar.let {
            it.setUp(this, viewModel.deleteVehicleWording.deleteVehicleActivityTitle)
        }

        // Without a VIN extra nothing is loaded, and since only loadCar's success launches the
        // reasons request, the spinner then stays unfilled.
        intent.getStringExtra(VEHICLE_VIN_EXTRA)?.let { vin ->
            checkConnectivityThen { loadCar(vin) }
        }

        setTextViews()
        setButtons()
        // The reasons request is launched from loadCar, and its results reach the screen only
        // through this observer.
        viewModel.reasonLiveEvent.observe(this) { cancellationReasons ->
            handleReasonLiveEvent(cancellationReasons)
        }
    }


    override fun onResume() {
        super.onResume()
        //to reset the value each time we come into the screen
        val listener = binding.reasonsSpinner.onItemSelectedListener
        // The listener is detached while the spinner is reset, so the reset is not reported as a
        // user choice; the reason is then cleared explicitly below.
        binding.reasonsSpinner.onItemSelectedListener = null
        binding.reasonsSpinner.setSelection(0)
        binding.reasonsSpinner.onItemSelectedListener = listener
        viewModel.cancellationReason = CancellationReason("", "")
    }

    override fun onStart() {
        super.onStart()
        // Tracks the screen view on every start, including returns from the background.
        viewModel.trackScreenDeleteCar()
    }

    private fun checkConnectivityThen(block: () -> Unit) {
        // When offline the block is skipped and only the no-data banner is shown.
        if (ConnectivityHelper.isConnectivityActive(this)) {
            block()
        } else {
            displayErrBanner(viewModel.deleteVehicleWording.genericNoData)
        }
    }

    private fun loadCar(veh4deletion: String) {
        displayLoader()
        viewModel.getCarBoundView(veh4deletion).observe(this, { resource ->
            when (resource?.status) {
                Status.LOADING -> resource.status.name + " for loadCar()"
                Status.SUCCESS -> {
                    resource.data?.let {
                        binding.vehicle = it
                        // The information panel is shown only for a vehicle paired onboard that
                        // actually has a pairing; every other case hides it.
                        if (it.pairingMethod == AvailablePairingMethodEnum.ONBOARD && it.hasPairing) {
                            binding.vehicleInfo.root.visibility = View.VISIBLE
                        } else {
                            binding.vehicleInfo.root.visibility = View.GONE
                        }
                    }
                    // The loader is deliberately left up here; handleReasonLiveEvent removes it
                    // once the reasons request finishes.
                    viewModel.launchCancellationReasons()
                }
                Status.ERROR -> {
                    binding.vehicleInfo.root.visibility = View.GONE
                    removeLoader()
                    snackBarHelper.error(binding.root, viewModel.deleteVehicleWording.bannerTitleOups)
                }
                // A null resource is reported like an error, but the information panel's
                // visibility is left as it was.
                null -> {
                    removeLoader()
                    snackBarHelper.error(binding.root, viewModel.deleteVehicleWording.bannerTitleOups)
                }
                else -> {
                    // do nothing
                }
            }
        })
    }

    private fun setButtons() {
        val buttons = viewModel.deleteVehicleWording

        binding.cancelButton.text = buttons.cancel
        binding.validButton.text = buttons.valid

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }


        binding.validButton.setOnClickListener { onValidClicked(it) }
    }

    private fun setTextViews() {
        val textViews = viewModel.deleteVehicleWording

        binding.askReasonText.text = textViews.askReason
        binding.confirmDeletionText.text = textViews.confirmDeletion
        binding.vehicleInfo.setTitle(textViews.titleInformation)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setReasonsDropdown(cancellationReasonsRes: CancellationReasonsResponse?) {
        // A null response body does nothing further; the caller has already removed the loader.
        cancellationReasonsRes?.let { cncReasnRes ->
            val dropDownReasons = getReasonLbl(cncReasnRes)
            // The placeholder sits at index 0, so real reasons start at position 1 and a size of 1
            // means the response had no reasons.
            dropDownReasons.add(0, viewModel.deleteVehicleWording.selectReason)

            val adapter = ArrayAdapter(this, R.layout.spinner_cancel_reasons, dropDownReasons)
            adapter.setDropDownViewResource(R.layout.spinner_cancel_reasons_list)

            // For example, three reasons give a four-item list and fill the spinner, while zero
            // reasons give a one-item list and take the emptiness path.
            if (dropDownReasons.isNotEmpty() && dropDownReasons.size != 1) {
                binding.reasonsSpinner.adapter = adapter
                // Clearing the listener before setSelection(0) keeps the placeholder selection
                // from being reported; fillReasonsDropdown attaches the real listener right after.
                binding.reasonsSpinner.onItemSelectedListener = null
                binding.reasonsSpinner.setSelection(0)
                binding.reasonsSpinner.prompt = viewModel.deleteVehicleWording.selectReason
                fillReasonsDropdown(dropDownReasons, cncReasnRes)
            } else {
                handleReasonsDropdownEmptiness()
            }
        }
    }

    private fun fillReasonsDropdown(
        reasonLbl: MutableList<String>,
        cncReasnRes: CancellationReasonsResponse
    ) {
        binding.reasonsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // Position 0 is the placeholder and maps to an empty reason; position 2, for
                    // instance, maps to reasonLbl[2], the second reason in priority order.
                    viewModel.cancellationReason =
                        if (position > 0) getSelectedReasonAsFullObj(
                            reasonLbl[position],
                            cncReasnRes
                        )
                        else CancellationReason("", "")
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    viewModel.cancellationReason = CancellationReason("", "")
                }
            }
    }

    //returns the reason labels sorted by display priority
    private fun getReasonLbl(cncReasnRes: CancellationReasonsResponse): MutableList<String> {
        // Ascending displayPriority puts the lowest value first; sortedWith is stable, so equal
        // priorities keep the response order.
        val reasonLbl = cncReasnRes.values.sortedWith(DisplayPriorityComparator())
            .map { reason -> reason.displayValue }
            .toMutableList()
        return reasonLbl
    }

    //returns the reason with the given label; single() throws unless exactly one matches
    private fun getSelectedReasonAsFullObj(
        selectLabel: String,
        cncReasnRes: CancellationReasonsResponse
    ): CancellationReason {
        // The label is the only link between a spinner row and its reason, so the code is
        // recovered by matching displayValue.
        return cncReasnRes.values.filter { reason -> reason.displayValue == selectLabel }
            .map {
                CancellationReason(
                    code = it.valueCode,
                    label = it.displayValue
                )
            }.single()
    }

    private fun handleReasonLiveEvent(resource: Resource<CancellationReasonsResponse>) {
        when (resource.status) {
            // Loading has no visible effect here; the loader shown by loadCar is already up.
            Status.LOADING -> resource.status.name + " for loadCancellationReasons()"
            Status.SUCCESS -> {
                removeLoader()
                setReasonsDropdown(resource.data)
            }
            Status.ERROR -> {
                removeLoader()
                handleReasonsDropdownError()
            }
        }
    }

    private fun handleReasonsDropdownEmptiness() {
        displayErrBanner(viewModel.deleteVehicleWording.retrieveReasonsFailed)
        // The spinner is disabled and the reason cleared, so a later confirm sends an empty code
        // and label.
        binding.reasonsSpinner.isEnabled = false
        binding.reasonsSpinner.isClickable = false
        viewModel.cancellationReason = CancellationReason("", "")
    }

    private fun handleReasonsDropdownError() {
        snackBarHelper.error(binding.root, viewModel.deleteVehicleWording.retrieveReasonsFailed)
    }

    private fun displayLoader() = LoaderHelper.showLoader(supportFragmentManager)

    private fun removeLoader() = LoaderHelper.hideLoader(supportFragmentManager)

    private fun displayErrBanner(errMsg: String) {
        // Removing the loader here means every caller of this banner needs no separate loader
        // cleanup.
        removeLoader()
        val view = binding.root
        snackBarHelper.error(view, errMsg)
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    private fun onValidClicked(view: View) {
        // The current reason is sent as is, which is an empty code/label pair when nothing was
        // picked.
        checkConnectivityThen { deleteVehicle(viewModel.cancellationReason) }
    }

    fun deleteVehicle(cancellationReason: CancellationReason?) {
        viewModel.trackEventDeleteCarValidated()

        //falls back to an empty reason when none was selected
        val localCancellationReason: CancellationReason = cancellationReason ?: CancellationReason(
            code = "",
            label = ""
        )

        // Missing extras become empty strings, and the delete request is still sent with them.
        val vehicleVin = intent.getStringExtra(VEHICLE_VIN_EXTRA) ?: String()
        val userId = intent.getStringExtra(ACCOUNT_ID_EXTRA) ?: String()
        displayLoader()
        viewModel.delete(
            accountId = userId, vin = vehicleVin, cancellationReason = localCancellationReason
        ).observe(this, { resource ->
            when (resource) {
                // A null resource is treated the same as an ERROR status.
                null -> {
                    handleDeleteFailed(vehicleVin)
                }
                else -> {
                    when (resource.status) {
                        Status.SUCCESS -> handleDeleteSucceed()
                        Status.ERROR -> {
                            handleDeleteFailed(vehicleVin)
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        })
    }

    fun handleDeleteSucceed() {
        removeLoader()
        // RESULT_OK tells the launching screen that the vehicle was removed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun handleDeleteFailed(vehicleVin: String) {
        removeLoader()
        "Delete car ($vehicleVin) failed".also {
        }
        displayErrBanner(viewModel.deleteVehicleWording.errorPopupTitle)
    }

    class DisplayPriorityComparator : Comparator<DeletionReason> {
        /**
         * Orders reasons by ascending displayPriority; compareValues also accepts nullable values,
         * ranking null first.
         */
        override fun compare(a: DeletionReason, b: DeletionReason): Int =
            compareValues(a.displayPriority, b.displayPriority)
    }

    companion object {
        /**
         * Intent extra keys that a launcher must use for the VIN and account id read by this
         * screen.
         */
        const val VEHICLE_VIN_EXTRA: String = "vin"
        const val ACCOUNT_ID_EXTRA: String = "accountId"
    }
}
