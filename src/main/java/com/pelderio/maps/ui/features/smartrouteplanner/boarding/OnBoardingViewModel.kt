package com.pelderio.maps.ui.features.smartrouteplanner.boarding

import android.app.Application
import com.pelderio.core.facade.Resource
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.pelderio.maps.ui.model.SrpParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.data.KamereonRepository
import unnamed.ApplicationViewModel
import unnamed.BatteryStatusEntity
import unnamed.CarListCache
import unnamed.GenericErrorConverter
import unnamed.LiveDataResultObserver
import androidx.lifecycle.MutableLiveData
import unnamed.Prefs
import unnamed.PlugDataSource as SrpUtils
import unnamed.ErpChargeScreenTracker as TrackItineraryBatteryScreen
import unnamed.ElectricRoutePlannerTracker as TrackItineraryConfigurationScreen
import unnamed.ErpLuggagesScreenTracker as TrackItineraryLuggageScreen
import unnamed.TrackItineraryOptionsScreen
import unnamed.ErpScreenTracker as TrackItineraryPassengersScreen
import io.reactivex.rxkotlin.addTo
import unnamed.applySchedulersSingle

/**
 * The view model used to retrieve the [Plug]s, [SrpParameters] and store these parameters.
 *
 * @param srpUtils The object to use to retrieve the whole list of [Plug]s.
 * @property carListCache The object to manage cars list cache
 * @property prefs The preferences used to put and retrieve values in the application preferences.
 * @property kamereonRepository The object to use when requesting the battery level of the default vehicle.
 * @property kamereonErrorConverter The object to use as error to display when an exception occurs on Kamereon.
 */
class OnBoardingViewModel(
    application: Application,
    srpUtils: SrpUtils,
    private val carListCache: CarListCache,
    private val prefs: Prefs,
    private val kamereonRepository: KamereonRepository,
    private val kamereonErrorConverter: GenericErrorConverter<BatteryStatusEntity>,
    private val trackScreenMyItineraryConfigurationUseCase: TrackItineraryConfigurationScreen,
    private val trackScreenMyItineraryPassengersUseCase: TrackItineraryPassengersScreen,
    private val trackScreenMyItineraryLuggageUseCase: TrackItineraryLuggageScreen,
    private val trackScreenMyItineraryBatteryUseCase: TrackItineraryBatteryScreen,
    private val trackScreenMyItineraryOptionsUseCase: TrackItineraryOptionsScreen

) : ApplicationViewModel(
    application
) {


    /**
     * Upper limit on how many plugs are preselected when the stored parameters hold none.
     */
    private val maxDefaultPlugs: Int = 6


    private val batteryStatusState: MutableLiveData<Resource<BatteryStatusEntity>> =
        MutableLiveData()

    /**
     * Gets all the battery information associated with the vehicle.
     */
    val batteryStatus: MutableLiveData<Resource<BatteryStatusEntity>>
        get() = batteryStatusState

    /** Manages the processing of RxJava events to avoid memory leaks. */
    private val disposables =
        CompositeDisposable()

    /** Gets all the [Plug]s. */
    private val plugs: List<Plug> by lazy {
        // Read once, on first use, and then kept for the life of this view model.
        srpUtils.retrievePlugs(
            getApplication()
        )
    }

    /** The Moshi adapter used to convert [SrpParameters] to and from JSON strings. */
    private val adapter: JsonAdapter<SrpParameters> by lazy {
        Moshi.Builder().build().adapter(
            SrpParameters::class.java
        )
    }

    private fun buildDefaultPlugs(): List<Plug> {

        // Smaller priority values come first. sortedBy keeps the input order for equal priorities.
        // With 10 plugs this keeps the 6 smallest; with fewer than 6 it keeps all of them.
        return plugs.sortedBy { it.priority }.take(maxDefaultPlugs)
    }

    /**
     * Retrieves the [SrpParameters].
     *
     * @return
     * An object containing all the data of the dump if the latter exists, otherwise a default object.
     */
    fun retrieveParameters(): SrpParameters {
        val jsonParameters = prefs.getString(onBoardingParametersKey)
        val parameters = if (jsonParameters != null) {
            // A stored JSON null decodes to null and falls back to default parameters, the same as
            // having no stored value.
            adapter.fromJson(jsonParameters) ?: SrpParameters()
        } else {
            SrpParameters()
        }

        // Applies to defaults and stored values alike: an empty plug list is never returned and is
        // always replaced by the default plugs.
        if (parameters.plugs.isEmpty()) {
            parameters.plugs = buildDefaultPlugs()
        }
        return parameters
    }

    /**
     * Stocks all parameters used in the current search.
     *
     * @param srpParameters
     * The structure to store in the dump.
     */
    fun stockParameters(srpParameters: SrpParameters) {

        val parametersJson = adapter.toJson(srpParameters)
        prefs.putString(onBoardingParametersKey, parametersJson)
    }

    /**
     * Erases the parameters stored in the preferences of the application.
     */
    fun eraseParameters() {
        // Writes null under the key. When getString then gives null, retrieveParameters returns a
        // default object.
        prefs.putString(onBoardingParametersKey, null)
    }

    /**
     * Fetches the battery data associated with the default vehicle.
     */
    fun fetchBatteryStatus() {
        // Only runs for the current car when it is electric and connected. Otherwise no request is
        // made and batteryStatus keeps its last value.
        carListCache.currentCar?.takeIf { it.isElectric && it.isCarConnected }?.let {
            val vin = it.vin
            val batteryStatusResult = kamereonRepository.getBatteryStatus(vin)
                .compose(applySchedulersSingle())
            val observer = LiveDataResultObserver(
                batteryStatusState,
                kamereonErrorConverter
            )
            batteryStatusResult.subscribe(observer)
            observer.addTo(disposables)
        }
    }

    fun trackScreenMyItineraryConfiguration() {
        trackScreenMyItineraryConfigurationUseCase.execute()
    }

    fun trackScreenMyItineraryPassengers() {
        trackScreenMyItineraryPassengersUseCase.execute()
    }

    fun trackScreenMyItineraryLuggage() {
        trackScreenMyItineraryLuggageUseCase.execute()
    }

    fun trackScreenMyItineraryBattery() {
        trackScreenMyItineraryBatteryUseCase.execute()
    }

    fun trackScreenMyItineraryOptions() {
        trackScreenMyItineraryOptionsUseCase.execute()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** The preferences key under which the parameters are stored. */
        private const val onBoardingParametersKey = "onboarding_parameters_key"
    }
}
