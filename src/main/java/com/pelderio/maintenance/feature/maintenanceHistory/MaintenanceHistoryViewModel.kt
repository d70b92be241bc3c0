/*
 * Loads the maintenance history once, when the view model is created, and publishes the result as
 * MaintenanceHistoryUiState values. The sequence is LoadingState first and then one of
 * HistoryState, EmptyState or ErrorState. Texts for the empty and error states come from a wording
 * use case that is evaluated lazily. The fragment observes historyUiState and reads
 * maintenanceHistoryInfoWording directly for its info bloc.
 */
package com.pelderio.maintenance.feature.maintenanceHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.EmptyState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.ErrorState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.HistoryState
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryUiState.LoadingState
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetMaintenanceHistoryUseCase
import com.pelderio.maintenancerepo.maintenances.domain.usecase.HttpUnsuccessfulError
import com.pelderio.maintenancerepo.maintenances.domain.usecase.NullVinException
import kotlinx.coroutines.launch
import unnamed.MaintenanceHistoryMapper as GetMaintenanceHistoryWordingUseCase
import unnamed.MaintenanceHistoryInfoWording
import unnamed.MaintenanceHistoryInfoWordingUseCase
import unnamed.MaintenanceHistoryTexts
import unnamed.MaintenanceMapper
import unnamed.getCoroutineExceptionHandler

class MaintenanceHistoryViewModel(
    private val getMaintenanceHistoryUseCase: GetMaintenanceHistoryUseCase,
    private val getMaintenanceHistoryWordingUseCase: GetMaintenanceHistoryWordingUseCase,
    private val getMaintenanceHistoryInfoWordingUseCase: MaintenanceHistoryInfoWordingUseCase,
    private val mapper: MaintenanceMapper
) : ViewModel() {

    /**
     * postValue is used because values are set from inside a coroutine.
     */
    val historyUiState = MutableLiveData<MaintenanceHistoryUiState>()

    /**
     * execute runs at most once, on first access, which here happens only when an empty or error
     * state is built.
     */
    val maintenanceHistoryWording: MaintenanceHistoryTexts by lazy {
        getMaintenanceHistoryWordingUseCase.execute()
    }

    val maintenanceHistoryInfoWording: MaintenanceHistoryInfoWording by lazy {
        getMaintenanceHistoryInfoWordingUseCase.execute()
    }

    init {
        // Because loading starts in init, the fetch happens once per view model instance, not once
        // per view.
        getMaintenanceHistory()
    }

    private fun getMaintenanceHistory() {
        // The exception handler receives exceptions thrown inside this coroutine; failures
        // reported through the returned result go to onFailure below.
        viewModelScope.launch(getCoroutineExceptionHandler()) {
            // With postValue, if the result is posted before the main thread dispatches this
            // value, only the latest value is delivered, so observers may never see LoadingState.
            historyUiState.postValue(LoadingState())
            getMaintenanceHistoryUseCase().apply {
                onSuccess {
                    if (it.isEmpty()) {
                        historyUiState.postValue(EmptyState(
                            messageTitle = maintenanceHistoryWording.emptyTitle,
                            messageText = maintenanceHistoryWording.emptyDescription
                        ))
                    } else {
                        // The mapped list keeps the order of the use case's result; sorting by
                        // date is done by the fragment.
                        historyUiState.postValue(HistoryState(it.map(mapper::mapFormDomainToUi)))
                    }
                }
                onFailure { onGetMaintenanceHistoryError(it) }
            }
        }
    }

    private fun onGetMaintenanceHistoryError(throwable: Throwable) {
        // Every branch posts the same ErrorState text, so the kind of failure does not change what
        // the user sees.
        when (throwable) {
            is NullVinException -> historyUiState.postValue(ErrorState(maintenanceHistoryWording.errorMessage))
            is HttpUnsuccessfulError -> {
                historyUiState.postValue(ErrorState(maintenanceHistoryWording.errorMessage))
                throwable.errorMsg
                throwable.httpCode
            }
            else -> historyUiState.postValue(ErrorState(maintenanceHistoryWording.errorMessage))
        }
    }
}
