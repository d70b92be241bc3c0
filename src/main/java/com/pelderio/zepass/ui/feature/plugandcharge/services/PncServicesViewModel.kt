/*
 * Drives the plug-and-charge services screen, publishing screen state through StateFlows and
 * LiveData. The screen sets vin and calls getVehicleByVin with an activation status, which stores
 * that status and posts a services model built from the car and the status wording.
 * showCancellationTile and showHelpTile read the stored status, so they must not run before
 * getVehicleByVin. getPncCardIdForPayment and getCarConnectionStatus each cancel every tracked job
 * first, then launch their own work, which drives one loading flag and reports failures through
 * errorMessage.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPnCVinSubscriptionStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CancellationDialogWordingUseCase
import unnamed.CarConnectivityUseCase
import unnamed.PCServicesUiModel
import unnamed.PlugAndChargeUiModel
import unnamed.PncStatusInfoWordingUseCase
import unnamed.ServicesWording
import unnamed.ServicesWordingUseCase
import unnamed.SingleLiveEvent
import unnamed.getCoroutineExceptionHandler
import unnamed.mapToCustomDialogUiModel
import unnamed.mapToPCServicesUiModel
import unnamed.mapToPlugAndChargeUiModel
import unnamed.safe
import unnamed.toCarServiceItemComposableUiModel

class PncServicesViewModel(
    private val getServicesWordingUseCase: ServicesWordingUseCase,
    private val getCarDomainFromVinUseCase: GetCarDomainFromVinUseCase,
    private val getPlugAndChargeCheckVehicleConnectivityUseCase: CarConnectivityUseCase,
    private val getCancellationDialogWordingUseCase: CancellationDialogWordingUseCase,
    private val getPncStatusInfoWordingUseCase: PncStatusInfoWordingUseCase,
    private val getPnCVinSubscriptionStatusUseCase: GetPnCVinSubscriptionStatusUseCase,
) : BaseViewModel() {

    //region PROPERTIES
    var vin: String? = null
    /**
     * Set only by getVehicleByVin; reading it earlier, as the tile checks do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var plugAndChargeActivationStatus: PlugAndChargeActivationStatus
    /**
     * Every launched job is recorded here so cancelAllJobs can stop it, including jobs from
     * getVehicleByVin, which does not cancel earlier jobs itself.
     */
    private val jobs = arrayListOf<Job>()
    /**
     * Loaded on the first read of dialogUiModel, then reused.
     */
    private val alertDialogWording by lazy {
        getCancellationDialogWordingUseCase.execute()
    }

    internal val wording: ServicesWording by lazy {
        getServicesWordingUseCase.execute()
    }

    private val pcServicesUiModelMutable = MutableLiveData<PCServicesUiModel>()
    val pcServicesUiModel: LiveData<PCServicesUiModel>
        get() = pcServicesUiModelMutable

    /**
     * Null until a connectivity check or updateConnectivityStatus supplies a value.
     */
    private val connectivityStatusMutable: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val connectivityStatus: StateFlow<Boolean?> = connectivityStatusMutable.asStateFlow()

    private val loadingStatusMutable: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val loadingStatus: StateFlow<Boolean> = loadingStatusMutable.asStateFlow()

    private val loadingPaymentStatusMutable: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val loadingPaymentStatus: StateFlow<Boolean> = loadingPaymentStatusMutable.asStateFlow()

    private val loadingCancellationStatusMutable: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val loadingCancellationStatus: StateFlow<Boolean> =
        loadingCancellationStatusMutable.asStateFlow()

    private val showDialogMutable: MutableStateFlow<Boolean> =
        MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> =
        showDialogMutable.asStateFlow()

    private val pncUiModelMutable = SingleLiveEvent<PlugAndChargeUiModel>()
    val pncUiModel: LiveData<PlugAndChargeUiModel>
        get() = pncUiModelMutable

    private val errorMessageMutable = SingleLiveEvent<String>()
    val errorMessage: LiveData<String>
        get() = errorMessageMutable
    //endregion

    fun getPncCardIdForPayment() {
        // Cancels any running payment or connectivity work, so only this collection changes the
        // payment loading flag.
        cancelAllJobs()
        // Exceptions thrown while collecting go to handleError, which has the same effect as a
        // Result2.Error.
        jobs += viewModelScope.launch(getCoroutineExceptionHandler {
            handleError()
        }) {
            // With a null vin nothing is collected, and the loading flag stays false after the
            // reset above.
            vin?.also {
                getPnCVinSubscriptionStatusUseCase.invoke(it).collect { result ->
                    when (result) {
                        is Result2.Loading -> loadingPaymentStatusMutable.value = true
                        is Result2.Success -> {
                            // The model is emitted before the loading flag is cleared.
                            pncUiModelMutable.value = result.data.mapToPlugAndChargeUiModel()
                            loadingPaymentStatusMutable.value = false
                        }
                        is Result2.Error -> {
                            loadingPaymentStatusMutable.value = false
                            errorMessageMutable.value = wording.genericError
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the payment spinner and shows the generic error, as the Error branch does.
     */
    private fun handleError() {
        loadingPaymentStatusMutable.value = false
        errorMessageMutable.value = wording.genericError
    }

    //region METHODS
    fun cancelAllJobs() {
        // Cancelled jobs never reach their own flag resets, so every loading flag is cleared here.
        jobs.forEach { it.cancel() }
        loadingPaymentStatusMutable.value = false
        loadingStatusMutable.value = false
        loadingCancellationStatusMutable.value = false
        // Clearing after cancelling stops the list from growing across repeated calls.
        jobs.clear()
    }

    fun getCarConnectionStatus() {
        cancelAllJobs()
        // Set before the launch so the spinner shows at once; this check uses the cancellation
        // flag, not a connectivity flag.
        loadingCancellationStatusMutable.value = true
        // The connectivity call runs on the IO dispatcher, and the StateFlow values are set from
        // there.
        jobs += viewModelScope.launch(Dispatchers.IO) {
            val connectivity =
                getPlugAndChargeCheckVehicleConnectivityUseCase.checkConnectivity(vin.safe())
            updateConnectivityStatus(connectivity)
            loadingCancellationStatusMutable.value = false
        }
    }

    fun getVehicleByVin(status: PlugAndChargeActivationStatus) {
        // The wording is resolved synchronously, and the status is stored before the launch, so
        // the tile checks work as soon as this returns.
        val pncCardStatusInfoWordings = getPncStatusInfoWordingUseCase.execute(status)
        plugAndChargeActivationStatus = status

        jobs += viewModelScope.launch(getCoroutineExceptionHandler()) {
            // If no car is found, or the car maps to no service item, nothing is posted and the
            // previous services model stays.
            getCarDomainFromVinUseCase.invoke(vin.safe())?.also { carDomain ->
                carDomain.toCarServiceItemComposableUiModel(
                    status,
                    pncCardStatusInfoWordings.tagText
                )?.also { services ->
                    pcServicesUiModelMutable.postValue(
                        services.mapToPCServicesUiModel(
                            wording,
                            pncCardStatusInfoWordings.infoText,
                            plugAndChargeActivationStatus,
                        )
                    )
                }
            }
        }
    }

    fun updateConnectivityStatus(connectivityStatus: Boolean?) {
        connectivityStatusMutable.value = connectivityStatus
    }

    fun showCancellationTile(): Boolean {
        // Only the SUB_FINISHED status shows the cancellation tile.
        return plugAndChargeActivationStatus == PlugAndChargeActivationStatus.SUB_FINISHED
    }

    fun showHelpTile(): Boolean {
        // Hidden for SUB_ERROR and UNSUB_ERROR, shown for every other status.
        return plugAndChargeActivationStatus != PlugAndChargeActivationStatus.SUB_ERROR && plugAndChargeActivationStatus != PlugAndChargeActivationStatus.UNSUB_ERROR
    }

    fun showDialog(visible: Boolean) {
        showDialogMutable.value = visible
    }

    /**
     * The getter maps the wording again on each read.
     */
    val dialogUiModel get() = alertDialogWording.mapToCustomDialogUiModel(R.attr.icIllustration204)
    //endregion
}
