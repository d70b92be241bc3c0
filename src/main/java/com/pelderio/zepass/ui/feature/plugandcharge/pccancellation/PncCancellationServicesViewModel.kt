/*
 * Holds the cancellation screen's state. The ui model is built from wording once in init. A
 * loading flag and a nullable result are exposed as read-only StateFlows. cancelService raises the
 * loading flag and calls the delete use case for vin in viewModelScope, then publishes the
 * outcome; clearNavigation resets it after the UI consumes it.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.pccancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.zepass.domain.usecase.plugandcharge.DeletePlugAndChargeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CancellationServicesWording
import unnamed.PncCancellationUiFactory
import unnamed.ResultUiModel2 as ResultUiModel
import unnamed.getCoroutineExceptionHandler
import unnamed.mapToUiModel

class PncCancellationServicesViewModel @Inject constructor(
    getCancellationServicesWordingUseCase: PncCancellationUiFactory,
    private val deletePlugAndChargeUseCase: DeletePlugAndChargeUseCase,
) : ViewModel() {

    /**
     * Reading vin before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var vin: String
    private val wordingUseCase = getCancellationServicesWordingUseCase

    /**
     * lazy computes wording once; init reads it first, so execute runs during construction.
     */
    val wording: CancellationServicesWording by lazy { wordingUseCase.execute() }
    private val mutableUiModel = MutableLiveData<ResultUiModel>()
    val uiModel: LiveData<ResultUiModel>
        get() = mutableUiModel

    private val mutableLoadingStatus = MutableStateFlow(false)
    val loadingStatus = mutableLoadingStatus.asStateFlow()

    /**
     * null means no pending result; true or false is an outcome waiting for the UI to navigate.
     */
    private val mutableCancellationResultSuccess = MutableStateFlow<Boolean?>(null)
    val cancellationResultSuccess = mutableCancellationResultSuccess.asStateFlow()

    init {
        mutableUiModel.value = wording.mapToUiModel()
    }

    fun cancelService() {
        // This is set synchronously before the coroutine starts, so the UI can show the loader
        // right away.
        mutableLoadingStatus.value = true
        // Loading ends whether the use case returns or throws; an exception is reported as a failed
        // result and still goes to the handler.
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            try {
                // The use case's result is published as is, so true means success and false means
                // failure.
                val deletePncCallResult = deletePlugAndChargeUseCase(vin)
                mutableCancellationResultSuccess.value = deletePncCallResult
            } catch (e: Exception) {
                mutableCancellationResultSuccess.value = false
                throw e
            } finally {
                mutableLoadingStatus.value = false
            }
        }
    }

    fun clearNavigation() {
        mutableCancellationResultSuccess.value = null
    }

}
