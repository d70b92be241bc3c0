/*
 * Reads, saves and clears a charging-spot filter keyed by the person id from preferencesManager,
 * and reports the outcome of each action through its own LiveData. Each public call builds one Rx
 * Maybe from a use case and converts between ChargingSpotFilterUiModel and the domain
 * ChargingSpotFilter. It then applies applySchedulersMaybe and passes the result to a
 * ResultObserver, which posts to the matching private MutableLiveData using an error converter.
 * All subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.pelderio.maps.ui.features.chargingspots

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.maps.domain.usecase.SaveChargingSpotFilterUseCase
import com.pelderio.maps.ui.model.chargingspots.ChargingSpotFilterUiModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.ChargingSpotFilter
import unnamed.ChargingSpotFilterManager
import unnamed.ErrorConverter
import unnamed.Event
import unnamed.FilterPaymentMethodsWording
import unnamed.GetChargingSpotFilterUseCase
import unnamed.GetFilterPaymentMethodsWordingUseCase
import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import unnamed.PreferencesManager
import unnamed.ResultObserver
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersMaybe
import unnamed.toChargingSpotFilter
import unnamed.toChargingSpotFilterUiModel

class ChargingSpotFilterViewModel(
    val genericErrorConverterData: ErrorConverter<ChargingSpotFilterUiModel>,
    val genericErrorConverterDataDelete: ErrorConverter<Unit>,
    val saveChargingSpotFilterUseCase: SaveChargingSpotFilterUseCase,
    val deleteChargingSpotFilterUseCase: ChargingSpotFilterManager,
    val getChargingSpotFilterUseCase: GetChargingSpotFilterUseCase,
    val getFilterPaymentMethodsWordingUseCase: GetFilterPaymentMethodsWordingUseCase,
    val preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Holds every subscription started by save, deleteData and getData, so onCleared can cancel
     * any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only the save flow posts here; views observe it through the read-only
     * chargingSpotFilterLiveData below.
     */
    private val saveLiveData = MutableLiveData<Event<Resource<ChargingSpotFilterUiModel>>>()
    val chargingSpotFilterLiveData: LiveData<Event<Resource<ChargingSpotFilterUiModel>>> = saveLiveData

    private val deleteLiveData = MutableLiveData<Event<Resource<Unit>>>()
    val chargingSpotFilterDeleteLiveData: LiveData<Event<Resource<Unit>>> = deleteLiveData

    /**
     * Fed only by getData and kept apart from saveLiveData even though both carry the same type,
     * so load results and save results reach different observers.
     */
    private val dataLiveData =
        MutableLiveData<Event<Resource<ChargingSpotFilterUiModel>>>()
    val chargingSpotFilterDataLiveData: LiveData<Event<Resource<ChargingSpotFilterUiModel>>> = dataLiveData

    /**
     * Computed on first access and then reused for the lifetime of this ViewModel.
     */
    val filterPaymentMethodsWording: FilterPaymentMethodsWording by lazy {
        getFilterPaymentMethodsWordingUseCase.execute()
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending results from being posted after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    fun save(chargingSpotFilterUiModel: ChargingSpotFilterUiModel) {
        // The stream's own value is replaced by the model passed in, so on success observers
        // receive exactly what the caller submitted; the conversion reads the current personId.
        saveChargingSpotFilterUseCase.save(chargingSpotFilterUiModel.toChargingSpotFilter(preferencesManager.personId))
            .map { chargingSpotFilterUiModel }
            .compose(applySchedulersMaybe())
            .subscribeWith(
                ResultObserver(
                    saveLiveData,
                    genericErrorConverterData
                )
            )
            .addTo(compositeDisposable)
    }

    fun deleteData() {
        // Only the person id is supplied to the ChargingSpotFilter built here.
        deleteChargingSpotFilterUseCase.deleteChargingSpotFilter(
            ChargingSpotFilter(
                preferencesManager.personId
            )
        )
            .compose(applySchedulersMaybe())
            .subscribeWith(
                ResultObserver(
                    deleteLiveData,
                    genericErrorConverterDataDelete
                )
            )
            .addTo(compositeDisposable)
    }

    fun getData() {
        getChargingSpotFilterUseCase.getChargingSpotData()
            .map {
                // Turns the stored domain filter into the UI model; this step is skipped when
                // nothing is stored.
                return@map it.toChargingSpotFilterUiModel()
            }
            // Falls back to a default filter when none is stored
            .switchIfEmpty(Maybe.just(ChargingSpotFilterUiModel()))
            .compose(applySchedulersMaybe())
            .subscribeWith(
                ResultObserver(
                    dataLiveData,
                    genericErrorConverterData
                )
            )
            .addTo(compositeDisposable)
    }
}
