/*
 * Backs a car characteristics screen by turning a flow of CarStatusState values into Resource
 * LiveData, starting fetches by VIN or order ID in viewModelScope, and loading a total mileage
 * model through an Rx Single. Tracking, wording and remote config calls are passed straight to
 * injected use cases. The fetch functions discard their results, and characteristics are exposed
 * only through the flow-backed characteristics LiveData. Rx subscriptions go into a
 * CompositeDisposable cleared in onCleared, while coroutines end with viewModelScope. Radio code
 * flags are stored in preferences under the key prefix joined with a vehicle pair.
 */
package com.accenture.bradeza.features.characteristics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.GetTotalMileageUiModelUseCase
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.applySchedulersSingle
import unnamed.CarCharacteristicsTracker
import unnamed.CarStatusState
import unnamed.CharacteristicsProvider
import unnamed.CharacteristicsUIModel as CharacteristicsUiModel
import unnamed.CharacteristicsUiModelMapper
import unnamed.CharacteristicsWording
import unnamed.CharacteristicsWordingMapper
import unnamed.DisplayRadioCodeTracker
import io.reactivex.observers.DisposableSingleObserver
import unnamed.CarCharacteristicsUseCase as GetCarCharacteristicsFlowUseCase
import unnamed.Preferences
import unnamed.RadioCodeChecker
import unnamed.RegistrationPlateFeature
import unnamed.TotalMileageUiModel
import unnamed.TrackShareUseCase
import unnamed.VehicleCharacteristicsMapper

class CharacteristicsViewModel(
    private val getCharacteristicsWordingUseCase: CharacteristicsWordingMapper,
    private val getCarCharacteristicsWordingUseCase: VehicleCharacteristicsMapper,
    private val fetchCarCharacteristicsUseCase: CharacteristicsProvider,
    private val getCarCharacteristicsFlowUseCase: GetCarCharacteristicsFlowUseCase,
    private val trackScreenUseCase: CarCharacteristicsTracker,
    private val trackShareUseCase: TrackShareUseCase,
    private val trackDisplayRadioCodeUseCase: DisplayRadioCodeTracker,
    private val getRemoteConfigRadioCodeBooleanUseCase: RadioCodeChecker,
    shouldDisplayRegistrationPlateUseCase: RegistrationPlateFeature,
    getTotalMileageUiModelUseCase: GetTotalMileageUiModelUseCase,
    private val preferencesManager: Preferences
) : ViewModel() {
    /**
     * Assigned from the constructor parameters of the same name in the init block at the end of
     * the class.
     */
    private val shouldDisplayRegistrationPlateUseCase: RegistrationPlateFeature
    private val getTotalMileageUiModelUseCase: GetTotalMileageUiModelUseCase

    private val totalMileageMutableData: MutableLiveData<TotalMileageUiModel> =
        MutableLiveData<TotalMileageUiModel>()
    val totalMileageLiveData: LiveData<TotalMileageUiModel> = totalMileageMutableData

    fun getTotalMileageFromCockpit(
        shouldUseRemoteVinInquiryUseCase: Boolean,
        services: List<Int>,
        isMetricEnabled: Boolean
    ) {
        // Each call adds a new subscription without cancelling earlier ones, so with overlapping
        // calls the last request to finish sets the value.
        getTotalMileageUiModelUseCase
            .execute(shouldUseRemoteVinInquiryUseCase, services, isMetricEnabled)
            .compose(applySchedulersSingle())
            .subscribeWith(object : DisposableSingleObserver<TotalMileageUiModel>() {
                override fun onSuccess(totalMileageUiModel: TotalMileageUiModel) {
                    totalMileageMutableData.setValue(totalMileageUiModel)
                }

                // A failure still publishes a TotalMileageUiModel built with its default
                // arguments, so observers always receive a value after each call.
                override fun onError(e: Throwable) {
                    totalMileageMutableData.setValue(
                        TotalMileageUiModel()
                    )
                }
            }).addTo(disposables)
    }

    /**
     * The builder relays the mapped flow through emitSource, and each CarStatusState emission
     * becomes exactly one Resource.
     */
    val characteristics: LiveData<Resource<CharacteristicsUiModel?>> = liveData {
        emitSource(
            getCarCharacteristicsFlowUseCase().map { state: CarStatusState ->
                when (state) {
                    CarStatusState.Failed -> {
                        // A failed state becomes an error Resource that carries no data.
                        Resource.error<CharacteristicsUiModel?>("")
                    }

                    // NoCar is reported the same way as Loading, not as an error or as an empty
                    // success.
                    CarStatusState.Loading, CarStatusState.NoCar -> {
                        Resource.loading<CharacteristicsUiModel?>()
                    }

                    is CarStatusState.Loaded -> {
                        // The wording and the registration plate flag are read again on every
                        // Loaded emission, not cached.
                        Resource.success<CharacteristicsUiModel?>(
                            CharacteristicsUiModelMapper.toCharacteristicsUIModel(
                                state.carCharacteristics,
                                getCarCharacteristicsWordingUseCase.execute(),
                                shouldDisplayRegistrationPlateUseCase.execute()
                            )
                        )
                    }
                }
            }.asLiveData()
        )
    }

    /**
     * A PublishSubject delivers only to current subscribers, so a PDF request made while nothing
     * is subscribed is dropped.
     */
    val clickEventSubject = PublishSubject.create<Unit?>()
    private val disposables = CompositeDisposable()

    /**
     * Launched in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
     */
    private fun fetchCarCharacteristics(vinCode: String) {
        viewModelScope.launch {
            fetchCarCharacteristicsUseCase.getCharacteristicsByVin(vinCode, true)
        }
    }

    private fun fetchOrderCarCharacteristics(orderID: String) {
        viewModelScope.launch {
            fetchCarCharacteristicsUseCase.getCharacteristicsByOrderID(orderID)
        }
    }

    /**
     * The VIN takes precedence. The order ID is used only when the VIN is null or empty. For
     * example, vin null and orderId "A1" fetches by order, and two empty values fetch nothing.
     */
    fun fetchProductCharacteristics(vin: String?, orderId: String?) {
        if (!vin.isNullOrEmpty()) fetchCarCharacteristics(vin) else if (!orderId.isNullOrEmpty()) fetchOrderCarCharacteristics(
            orderId
        )
    }

    /**
     * Read from preferences on every access, so the value can be null.
     */
    val accountID: String?
        get() = preferencesManager.getString("WIRED_ACCOUNT_ID")

    fun getCharacteristicsWording(): CharacteristicsWording {
        return getCharacteristicsWordingUseCase.execute()
    }

    // The radio code flag is stored under the key prefix followed by the vehicle pair
    fun getIsRadioCode(vin: Pair<String, String>?): Boolean {
        // The %s conversion uses Pair.toString, which Kotlin renders as (first, second). A null
        // vin is formatted as the text null, so every null call reads the same key.
        return preferencesManager.getBoolean(String.format("%s%s", preferencesManager.getKeyPrefix(), vin))
    }

    fun getRemoteConfigRadioCode(): Boolean {
        return getRemoteConfigRadioCodeBooleanUseCase.execute()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun requestPdfDownload() {
        clickEventSubject.onNext(Unit)
    }

    /**
     * Builds the same key as getIsRadioCode so that later reads find the flag. Only true is ever
     * written here.
     */
    fun setIsRadioCode(vin: Pair<String, String>) {
        preferencesManager.putBoolean(String.format("%s%s", preferencesManager.getKeyPrefix(), vin), true)
    }

    fun trackDisplayRadioCode() {
        trackDisplayRadioCodeUseCase.execute()
    }

    fun trackShare() {
        trackShareUseCase.execute()
    }

    fun trackViewScreen() {
        trackScreenUseCase.execute()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs last.
     * Nothing before it uses these two fields during construction, because the liveData block and
     * getTotalMileageFromCockpit run only later.
     */
    init {
        this.shouldDisplayRegistrationPlateUseCase = shouldDisplayRegistrationPlateUseCase
        this.getTotalMileageUiModelUseCase = getTotalMileageUiModelUseCase
    }
}
