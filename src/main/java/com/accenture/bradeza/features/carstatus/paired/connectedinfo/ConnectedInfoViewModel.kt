/*
 * Loads a car's battery status, mileage, combined hybrid autonomy and climate (HVAC) status, and
 * publishes each one to the UI as LiveData. getCarConnectedInfo asks the connected-info data
 * source for battery and/or mileage streams and turns them into published (connectable)
 * observables. It attaches internal observers that write into the LiveData fields, then returns
 * the connectables so the caller decides when to connect them. getHvacStatus follows the same
 * pattern but connects the HVAC stream itself. Every subscription is tracked in one
 * CompositeDisposable that onCleared clears, and per-stream disposables let a new request replace
 * the previous one.
 */
package com.accenture.bradeza.features.carstatus.paired.connectedinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.accenture.bradeza.features.carstatus.paired.domain.models.ConnectedInfoRequestType
import com.pelderio.core.facade.Resource
import com.pelderio.shared.facades.UiResource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import renault.glue.kamareon.data.models.mileage.DynamicMileage
import io.reactivex.observables.ConnectableObservable
import unnamed.BaseViewModel
import unnamed.BatteryMileageState
import unnamed.BatteryStatusEntity
import unnamed.BatteryStatusWording
import unnamed.BatteryWording
import unnamed.CarouselUiModel
import unnamed.ConnectedInfoDataSource
import unnamed.ConnectedInfoRequest
import unnamed.ErrorMapper
import unnamed.Event2
import unnamed.GenericErrorConverter
import unnamed.HvacStatusEntity
import unnamed.HvacStatusUseCase2
import unnamed.LiveDataResourceObserver
import unnamed.LongPollWorkRequests
import unnamed.MileageFormatter
import unnamed.ResultObserver4
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.util.ConnectConsumer
import io.reactivex.android.schedulers.AndroidSchedulers as ag
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle
import io.reactivex.Observable
import unnamed.getDefaultBatteryCarouselUiModel
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import unnamed.toBatteryCarouselUiModel

class ConnectedInfoViewModel(getCarConnectedInfoUseCase: ConnectedInfoDataSource,
    getHvacStatusUseCase: HvacStatusUseCase2,
    batteryStatusErrorConverter: GenericErrorConverter<BatteryStatusEntity>,
    kamereonHybridErrorAdapter: GenericErrorConverter<Double>,
    batteryWordingUseCase: BatteryStatusWording,
    mileageFormatter: MileageFormatter,
    hvacInstantWorkRequestFactory: LongPollWorkRequests,
    kamereon2ErrorAdapter: ErrorMapper) : BaseViewModel() {

    private val carConnectedInfoUseCase = getCarConnectedInfoUseCase
    private val hvacStatusUseCase: HvacStatusUseCase2 = getHvacStatusUseCase
    private val batteryStatusErrorConverter = batteryStatusErrorConverter
    private val kamereonHybridErrorAdapter = kamereonHybridErrorAdapter
    private val batteryWordingUseCase = batteryWordingUseCase
    private val mileageFormatter = mileageFormatter

    val hvacInstantWorkRequestFactory = hvacInstantWorkRequestFactory
    /**
     * Must be assigned before any mileage stream is subscribed, because subscribeToMileage reads
     * it and throws UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var kamereon2MileageErrorAdapter: ErrorMapper
    val kamereon2ErrorAdapter = kamereon2ErrorAdapter

    private val _batteryStatusLiveData: MutableLiveData<Resource<BatteryStatusEntity>> = MutableLiveData()
    /**
     * This and batteryCarouselLiveData both derive from the same source, so one battery result
     * updates both, each wrapped in a fresh Event2.
     */
    val batteryStatusResource: LiveData<Event2<Resource<BatteryStatusEntity>>> = _batteryStatusLiveData.map { Event2(it) }
    /**
     * When the resource carries no data, such as on an error, the carousel falls back to a single
     * default item built from the current wording.
     */
    val batteryCarouselLiveData: LiveData<Event2<List<CarouselUiModel>>> = _batteryStatusLiveData.map {
        Event2(
            it.data
                ?.toBatteryCarouselUiModel(batteryWording, mileageFormatter)
                ?: listOf(getDefaultBatteryCarouselUiModel(batteryWording))
        )
    }

    /**
     * Calls the use case on every read, so each carousel mapping uses the wording current at that
     * moment.
     */
    val batteryWording: BatteryWording get() = batteryWordingUseCase.execute()

    private val _hvacStatusLiveData: MutableLiveData<UiResource<HvacStatusEntity>> = MutableLiveData()
    /**
     * Exposes the same mutable instance as the private field, so writes through either reference
     * reach the same observers.
     */
    val hvacCurrentStatus: MutableLiveData<UiResource<HvacStatusEntity>> = _hvacStatusLiveData

    var dynamicMileage: MutableLiveData<UiResource<DynamicMileage>> = MutableLiveData()
    private val _hybridAutonomyLiveData: MutableLiveData<Resource<Double>> = MutableLiveData()
    val hybridAutonomyLiveData: LiveData<Resource<Double>> get() = _hybridAutonomyLiveData

    private var batteryDisposable: Disposable? = null
    private var mileageDisposable: Disposable? = null
    private var hybridAutonomyDisposable: Disposable? = null

    /**
     * Holds every subscription made here so that onCleared can drop them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns the connectables unconnected: no request runs and no LiveData updates until the
     * caller connects each one. The first flag goes into the request, and the other three choose
     * the request type and which results get observers.
     */
    fun getCarConnectedInfo(
        vin: String?,
        needToRefreshBattery_mileageAccessValue: Boolean,
        needToUpdateBattery_batteryValue: Boolean,
        needToUpdateMileage_mileageValue: Boolean,
        needToUpdateHybrid_mileageValue: Boolean
    ): List<ConnectableObservable<*>> {
        // A null request type means none of the three update flags asks for anything, so nothing
        // is fetched.
        val connectedInfoRequestType = ConnectedInfoRequestType.from(
            needToUpdateBattery_batteryValue,
            needToUpdateMileage_mileageValue,
            needToUpdateHybrid_mileageValue
        )
        return when (connectedInfoRequestType) {
            null -> emptyList()
            else -> when {
                // This path sets LiveData values directly, which requires the main thread, so a
                // call with a blank VIN must be made on it.
                vin.isNullOrBlank() -> {
                    propagateEmptyVinError(needToUpdateBattery_batteryValue, needToUpdateMileage_mileageValue, needToUpdateHybrid_mileageValue)
                    emptyList()
                }
                else -> when (val result = ConnectedInfoRequest(vin, needToRefreshBattery_mileageAccessValue, connectedInfoRequestType)
                    .let(carConnectedInfoUseCase::getConnectedInfo)) {
                    is BatteryMileageState.Battery -> result.batteryObservable.toObservable()
                        .subscribeOn(Schedulers.io())
                        .publish()
                        .also(::subscribeToBattery)
                        .let(::listOf)
                    is BatteryMileageState.Mileage -> result.mileageObservable.toObservable()
                        .subscribeOn(Schedulers.io())
                        .publish()
                        .also(::subscribeToMileage)
                        .let(::listOf)
                    is BatteryMileageState.BatteryAndMileage -> {
                        // Each stream is published separately, so the battery, mileage and hybrid
                        // observers share one upstream call per stream once it is connected.
                        val battery = result.batteryObservable.toObservable().subscribeOn(Schedulers.io()).publish()
                        val mileage = result.mileageObservable.toObservable().subscribeOn(Schedulers.io()).publish()
                        if (needToUpdateBattery_batteryValue) subscribeToBattery(battery)
                        if (needToUpdateMileage_mileageValue) subscribeToMileage(mileage)
                        // Hybrid autonomy needs both streams, so it attaches to the same
                        // connectables and produces nothing unless both are connected.
                        if (needToUpdateHybrid_mileageValue) subscribeToHybridAutonomy(battery, mileage)
                        // Both streams are returned even when a flag skipped its own observer,
                        // because the hybrid combination depends on each of them being connected.
                        listOf(battery, mileage)
                    }
                }
            }
        }
    }

    /**
     * Unlike getCarConnectedInfo, this connects at once, so the request starts during the call.
     */
    fun getHvacStatus(vin: String?, needToFetchFromApi: Boolean = false) {
        val hvacStatusConnectable = getHvacStatusConnectable(vin, needToFetchFromApi)
        // Connects the published stream and keeps its subscription until the view model is cleared
        val connectConsumer = ConnectConsumer()
        hvacStatusConnectable.connect(connectConsumer)
        disposables.add(connectConsumer.disposable)
    }

    /**
     * The ResultObserver4 is attached before returning, so whoever connects the result also fills
     * _hvacStatusLiveData, and any extra subscribers share the same single call.
     */
    fun getHvacStatusConnectable(vin: String?, needToFetchFromApi: Boolean): ConnectableObservable<HvacStatusEntity> {
        return when {
            // A null or empty VIN skips the use case: the else branch sets the generic error on
            // the HVAC LiveData right away and returns a published stream that fails with
            // IllegalStateException only once it is connected.
            !vin.isNullOrEmpty() -> hvacStatusUseCase.execute(vin, needToFetchFromApi)
                .compose(applySchedulersSingle())
                .toObservable()
                .publish()
                .apply { subscribe(ResultObserver4(_hvacStatusLiveData, kamereon2ErrorAdapter)) }
            else          -> _hvacStatusLiveData.apply { value = UiResource.error(Kamereon2ErrorEnum.GENERIC) }
                .run { Observable.error<HvacStatusEntity>(IllegalStateException("VIN is empty")) }
                .publish()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Calling clear rather than dispose disposes every tracked subscription and leaves the
        // container usable.
        disposables.clear()
    }

    /**
     * Only the streams whose flag is set receive an error: battery and hybrid carry the
     * IllegalStateException, while mileage gets the generic Kamereon2 error.
     */
    private fun propagateEmptyVinError(battery: Boolean, mileage: Boolean, hybrid: Boolean) {
        val throwable = IllegalStateException("Empty vin")
        if (battery) _batteryStatusLiveData.value = Resource.error(throwable)
        if (mileage) dynamicMileage.value = UiResource.error(Kamereon2ErrorEnum.GENERIC)
        if (hybrid) _hybridAutonomyLiveData.value = Resource.error(throwable)
    }

    private fun subscribeToBattery(batteryObservable: ConnectableObservable<BatteryStatusEntity>) {
        // Disposing the previous observer keeps at most one live battery subscription, so an older
        // request cannot overwrite newer data.
        batteryDisposable?.dispose()
        val observable = batteryObservable.observeOn(ag.mainThread())
        val observer = LiveDataResourceObserver(_batteryStatusLiveData, batteryStatusErrorConverter)
        // Subscribing does not start the request; results arrive on the main thread only after the
        // connectable is connected.
        observable.subscribe(observer)
        // addTo needs the observer to be a Disposable. Keeping it both here and in the field lets
        // the next call dispose it early, and lets onCleared dispose it otherwise.
        batteryDisposable = observer.addTo(disposables)
    }

    private fun subscribeToHybridAutonomy(battery: ConnectableObservable<BatteryStatusEntity>, mileage: ConnectableObservable<DynamicMileage>) {
        hybridAutonomyDisposable?.dispose()
        // combineLatest emits only after both streams have emitted once, then sums their latest
        // values; for example, a fuel autonomy of 120.0 plus a battery autonomy of 35.0 gives
        // 155.0. A null on either side throws NullPointerException inside the combiner, which
        // RxJava delivers to the observer as an error, handled by the hybrid error adapter.
        val observable = Observable.combineLatest(battery, mileage) { bat: BatteryStatusEntity, mil: DynamicMileage -> mil.data?.attributes?.fuelAutonomy!! + bat.batteryAutonomy!! }
            .observeOn(ag.mainThread())
        val observer = LiveDataResourceObserver(_hybridAutonomyLiveData, kamereonHybridErrorAdapter)
        observable.subscribe(observer)
        hybridAutonomyDisposable = observer.addTo(disposables)
    }

    private fun subscribeToMileage(mileage: ConnectableObservable<DynamicMileage>) {
        mileageDisposable?.dispose()
        val observable = mileage.observeOn(ag.mainThread())
        // Mileage results and errors go to dynamicMileage through the lateinit mileage error
        // mapper, not through the kamereon2ErrorAdapter used for HVAC.
        val observer = ResultObserver4(dynamicMileage, kamereon2MileageErrorAdapter)
        observable.subscribe(observer)
        mileageDisposable = observer.addTo(disposables)
    }
}
