/*
 * Shows a vehicle and lets the user delete it after picking a cancellation reason from a spinner.
 * onCreate injects dependencies, reads the VIN extra and, when online, loads the car; a successful
 * load shows its image and name and asks the view model for reasons. Those reasons arrive through
 * reasonLiveEvent and fill the spinner behind a placeholder entry. Each selection stores a
 * CarPairingRequest in viewModel.cancellationReason, which the validate button later sends to
 * viewModel.delete. On success the vehicle is also removed from ScanMyCar and the activity
 * finishes with RESULT_OK.
 */
package com.accenture.bradeza.features.deletevehicle

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.shared.models.CancellationReasonsResponse
import com.pelderio.shared.models.DeletionReason
import fr.cynenex.scanmycar.plugin.ScanMyCar
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.BaseActivity
import unnamed.CarPairingRequest
import unnamed.DeprecatedActivityDeleteVehicleBinding
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.isConnectivityActive

/**
 * The chosen reason lives in the view model rather than here. The loader shown on start stays up
 * until a car error, a reasons result or a delete result hides it.
 */
class DeprecatedDeleteVehicleActivity : BaseActivity() {

    companion object {
        const val PARAM_VIN = "vin"
        const val PARAM_ACCOUNT_ID = "accountId"
        /**
         * Position of the "select a reason" placeholder that is inserted ahead of the real
         * reasons, so only positions above it map to real reasons.
         */
        private const val FIRST_REASON_IDX = 0
    }

    /**
     * Set by activityInjector.injectMembers; viewModel and wording must not be read before that
     * call.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Its injectMembers call fills viewModelFactory and snackBarHelper.
     */
    var activityInjector: ActivityInjector = ActivityInjector()

    private lateinit var binding: DeprecatedActivityDeleteVehicleBinding

    private val viewModel by viewModels<DeleteVehicleViewModel> { viewModelFactory }

    /**
     * Lazy, so the view model, and through it the factory, is first touched only after injection
     * has run.
     */
    private val wording by lazy { viewModel.deleteVehicleWording }

    /**
     * Kept in a field so onResume can detach it and attach it again; it stays null until the
     * reasons have been bound.
     */
    private var reasonSelectedListener: AdapterView.OnItemSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before anything reads viewModel, because the view
        // model delegate depends on the injected factory.
        activityInjector.injectMembers(this)

        // FLAG_SECURE keeps this window out of screenshots and the recent-apps preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.deprecated_activity_delete_vehicle)

        // Without a VIN extra the car is never loaded, so reasons are never requested and the
        // spinner stays unbound.
        intent.getStringExtra(PARAM_VIN)?.let { vin ->
            checkConnectivityThen {
                loadCar(vin)
            }
        }

        viewModel.reasonLiveEvent.observe(this) { handleReasonLiveEvent(it) }
        viewModel.deletionReasonWordingLiveData.observe(this) { refreshInfoViewWording(it) }

        initViews()
    }

    override fun onResume() {
        super.onResume()

        // orientation change restore reset the index of the selection, so it is resetted so it is not reinterpreted,
        // and after all its values are binded it will be selected again
        binding.reasonSpinner.onItemSelectedListener = null
        // The selection is reset while no listener is attached, so it is not reported as a user
        // choice. Before the reasons have loaded the listener is still null, so attaching it again
        // changes nothing.
        binding.reasonSpinner.setSelection(0)
        binding.reasonSpinner.onItemSelectedListener = reasonSelectedListener
    }

    override fun onStart() {
        super.onStart()

        viewModel.trackScreenDeleteCar()
    }

    private fun setReasonsDropdown(reasons: CancellationReasonsResponse?) {
        if (reasons != null) {
            // For reasons labelled "B" with priority 2 and "A" with priority 1, the list becomes
            // ["A", "B"], and the placeholder insert turns it into [selectReason, "A", "B"].
            val reasonsAdapterItem = getReasonLbl(reasons)
                .also {
                    it.add(FIRST_REASON_IDX, wording.selectReason)
                }
            ArrayAdapter(this, R.layout.spinner_cancel_reasons, reasonsAdapterItem).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(R.layout.spinner_cancel_reasons_list)
                // The placeholder is always present, so a size of 1 means the response held no
                // reasons, which is treated like a failed fetch.
                if (reasonsAdapterItem.isNotEmpty() && reasonsAdapterItem.size != 1) {

                    binding.reasonSpinner.adapter = adapter

                    // detach the listener so resetting the selection is not taken as a user choice
                    binding.reasonSpinner.onItemSelectedListener = null

                    binding.reasonSpinner.setSelection(0)
                    binding.reasonSpinner.prompt = wording.selectReason

                    // This also attaches the listener again, after the selection has been reset to
                    // the placeholder.
                    fillReasonsDropdown(reasonsAdapterItem, reasons)
                } else {
                    handleReasonsDropdownEmptiness()
                }
            }
        }
    }

    private fun fillReasonsDropdown(
        reasonsAdapterItem: MutableList<String>,
        reasons: CancellationReasonsResponse
    ) {
        reasonSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // Choosing the placeholder at position 0 stores a request with empty code and
                // label, which is also what gets sent if the user validates without choosing.
                viewModel.cancellationReason = if (position > FIRST_REASON_IDX) {
                    getSelectedReasonAsFullObj(reasonsAdapterItem[position], reasons)
                } else {
                    // default value
                    CarPairingRequest("", "")
                }

                // show/hide car info view
                binding.deleteCarInformation.root.visibility = if (position > FIRST_REASON_IDX) View.VISIBLE else View.GONE

                // Runs for the placeholder too; the resulting text comes back through
                // deletionReasonWordingLiveData into refreshInfoViewWording.
                viewModel.refreshDeletionReasonWording(reasonsAdapterItem[position])
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
                viewModel.cancellationReason = CarPairingRequest("", "")
            }
        }
        binding.reasonSpinner.onItemSelectedListener = reasonSelectedListener
    }

    private fun handleReasonsDropdownEmptiness() {
        displayErrBanner(wording.retrieveReasonsFailed)

        // The spinner is disabled, but validate still works and sends the empty reason stored
        // below.
        binding.reasonSpinner.isEnabled = false
        binding.reasonSpinner.isClickable = false

        viewModel.cancellationReason = CarPairingRequest("", "")
    }

    private fun getReasonLbl(reasons: CancellationReasonsResponse): MutableList<String> {
        // sortedWith is stable, so reasons with equal priority keep the order of the response.
        return reasons.values
            .sortedWith(DisplayPriorityComparator())
            .map { it.displayValue }.toMutableList()
    }

    private fun getSelectedReasonAsFullObj(selectLabel: String, reasons: CancellationReasonsResponse): CarPairingRequest {
        // single() throws if no reason, or more than one reason, carries this exact display label.
        return reasons.values.filter { it.displayValue == selectLabel } // filter the selected obj from the others
            .map { CarPairingRequest(it.valueCode, it.displayValue) } // normalise it
            .single() // the label must match exactly one reason
    }

    private fun initViews() {
        binding.askReasonText.text = wording.askReason
        binding.cancelButton.text = wording.cancel
        binding.validButton.text = wording.valid

        binding.cancelButton.setOnClickListener { finish() }
        binding.validButton.setOnClickListener {
            // Connectivity is checked again on every tap, not only at start.
            checkConnectivityThen {
                deleteVehicle(viewModel.cancellationReason)
            }
        }
    }

    private fun loadCar(vin: String) {

        displayLoader()

        viewModel.getCarBoundView(vin).observe(this) { carDetailsResult ->

            when (carDetailsResult?.status) {
                // LOADING only reads the status name, so the loader shown earlier stays visible.
                Status.LOADING -> carDetailsResult?.status?.name

                Status.SUCCESS -> {
                    carDetailsResult.data?.let { data ->
                        Glide.with(this)
                            .load(data.imageUrl)
                            .centerInside()
                            .into(binding.carImage)

                        binding.carName.text = data.name
                    }

                    // The loader is left up here; handleReasonLiveEvent removes it once the
                    // reasons request ends.
                    viewModel.launchCancellationReasons()
                }

                Status.ERROR -> {
                    // Hides the reason-information block, since there is no car to delete.
                    binding.deleteCarInformation.root.visibility = View.GONE
                    removeLoader()
                    snackBarHelper.error(binding.root, wording.bannerTitleOups)
                }

                null -> {
                    removeLoader()
                    snackBarHelper.error(binding.root, wording.bannerTitleOups)
                }
            }
        }
    }

    private fun checkConnectivityThen(block: () -> Unit) {
        // When offline, the block is skipped and displayErrBanner also hides any loader.
        if (isConnectivityActive(this)) {
            block()
        } else {
            displayErrBanner(wording.genericNoData)
        }
    }

    /*
    update the wording related to the selected deletion reason
     */
    fun refreshInfoViewWording(wordingData: String) {
        binding.deleteCarInformation.setInfoWording(wordingData)
    }

    private fun displayErrBanner(errETitle: String) {
        removeLoader()
        // Hides the loader first so the banner is not left behind the loading dialog.
        snackBarHelper.error(binding.root, errETitle)
    }

    private fun displayLoader() {
        LoaderDialogFragment.showLoader(supportFragmentManager)
    }

    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
    }

    private fun deleteVehicle(reason: CarPairingRequest?) {

        viewModel.trackEventDeleteCarValidated()

        // A null reason becomes empty code and label, and missing extras become empty strings, so
        // delete always receives non-null values.
        val reasonConsolidated = reason ?: CarPairingRequest("", "")
        val vin = intent.getStringExtra(PARAM_VIN) ?: ""
        val accountId = intent.getStringExtra(PARAM_ACCOUNT_ID) ?: ""

        displayLoader()

        val deleteVehicleEvent = viewModel.delete(
            accountId,
            vin,
            reasonConsolidated,
        )

        // Each validate tap calls delete again and observes the LiveData that call returns.
        deleteVehicleEvent.observe(this) { pairingEvent ->
            pairingEvent?.let {
                when (pairingEvent.status) {
                    Status.SUCCESS -> {
                        // delete car from data of scan my car
                        ScanMyCar.getInstance().deleteVehicle(vin)

                        handleDeleteSucceed()
                    }
                    // Statuses other than SUCCESS and ERROR leave the loader showing until a final
                    // status arrives.
                    Status.ERROR -> handleDeleteFailed(vin)
                    else -> {
                        // nothing needed
                    }
                }
            } ?: run {
                // A null event is handled the same as an ERROR.
                handleDeleteFailed(vin)
            }
        }
    }

    fun handleDeleteSucceed() {
        removeLoader()

        // RESULT_OK tells the calling screen that the vehicle was deleted.
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun handleDeleteFailed(vin: String) {
        removeLoader()
        displayErrBanner(wording.errorPopupTitle)
    }

    private fun handleReasonsDropdownError() {
        snackBarHelper.error(binding.root, wording.retrieveReasonsFailed)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun handleReasonLiveEvent(reasons: Resource<CancellationReasonsResponse>) {
        when (reasons.status) {
            // LOADING only reads the status name and changes nothing on screen.
            Status.LOADING -> reasons.status.name

            Status.SUCCESS -> {
                removeLoader()

                setReasonsDropdown(reasons.data)
            }

            Status.ERROR -> {
                removeLoader()

                handleReasonsDropdownError()
            }

            // A null status leaves the loader shown by loadCar on screen.
            null -> {
                // nothing needed
            }
        }
    }

    class DisplayPriorityComparator : Comparator<DeletionReason> {
        override fun compare(firstReason: DeletionReason, secondReason: DeletionReason): Int {
            // Ascending order, so the lowest displayPriority is listed first, directly after the
            // placeholder.
            return compareValues(firstReason.displayPriority, secondReason.displayPriority)
        }
    }

}
