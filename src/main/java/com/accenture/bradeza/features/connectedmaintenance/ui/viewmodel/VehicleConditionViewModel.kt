/*
 * Backs the vehicle condition screen and its critical-alert banner. getVehicleAlerts fills a
 * Compose screen state, while showVehicleAlertsList fills a LiveData list that getAlertsToDisplay
 * narrows to banner-worthy alerts. Hidden alerts are kept per vehicle as "vin-code" strings in a
 * string set, written to both encrypted preferences and PrefsCacheManager, but read back only
 * through the preferences manager. Tracking methods only forward to their trackers.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel

import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleConditionAlertsUseCase
import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleCurrentAlertsUseCase
import com.accenture.bradeza.features.connectedmaintenance.domain.model.VehicleConditionEvent
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.bradeza.configurator.central.legacy.PrefsCacheManager
import com.pelderio.core.models.Car
import com.pelderio.myrui.banner.InteractiveBanner
import kotlinx.coroutines.launch
import unnamed.CarListCache
import unnamed.CarPageAnalyticsTracker
import unnamed.VehicleConditionTracker2 as FindOutMoreActionAlertTracker
import unnamed.InteractiveBannerHelper
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.VehicleAlertMapper
import unnamed.VehicleAlertUiMapper
import unnamed.VehicleConditionMapper
import unnamed.VehicleConditionScreenTracker
import unnamed.VehicleConditionTracker
import unnamed.VehicleConditionWording
import unnamed.VehicleConditionWordingMapper
import unnamed.getCoroutineExceptionHandler

class VehicleConditionViewModel(
    private val vehicleConditionWordingUseCase: VehicleConditionWordingMapper,
    private val vehicleConditionAlertsWordingUseCase: VehicleConditionMapper,
    private val getVehicleConditionAlertsUseCase: GetVehicleConditionAlertsUseCase,
    private val getVehicleCurrentAlertsUseCase: GetVehicleCurrentAlertsUseCase,
    private val uiMapper: VehicleAlertMapper,
    private val trackVehicleConditionEventUseCase: VehicleConditionTracker,
    private val trackVehicleConditionLoadingUseCase: VehicleConditionScreenTracker,
    private val trackVehicleConditionAlertUseCase: CarPageAnalyticsTracker,
    private val trackFindOutMoreActionAlertUseCase: FindOutMoreActionAlertTracker,
    private val preferencesManager: PreferencesManager,
    private val remoteConfig: RemoteConfig,
    private val carListCache: CarListCache,
    private val interactiveBannerHelper: InteractiveBannerHelper,
    private val interactiveBannerUiMapper: VehicleAlertUiMapper,
) : ViewModel() {

    /**
     * Starts as Idle and stays there until the first getVehicleAlerts call finishes or fails.
     */
    private val uiState = mutableStateOf<VehicleConditionUiState>(VehicleConditionUiState.Idle)
    /**
     * Written only by showVehicleAlertsList and its error handler; a failure publishes an empty
     * list rather than leaving the old value.
     */
    private val mutableAlertsList = MutableLiveData<List<VehicleAlertUiModel>>()
    private val alertsList: LiveData<List<VehicleAlertUiModel>> = mutableAlertsList


    fun getAlertsToDisplay(): LiveData<List<VehicleAlertUiModel>> {
        // Re-runs on every emission of the alert list, so hiding an alert takes effect only on the
        // next emission.
        return listAlerts.map {
            // Only critical (level 4) alerts that the user has not hidden
            val alertsList = it.filter { alert ->
                alert.level == 4 && !isVehicleAlertHidden(alert)
            }

            // Example: levels [4, 2, 4] with one level-4 alert hidden leave one alert, which is
            // still dropped unless the car's services and the remote flag allow the banner.
            if (shouldDisplayAlertsBanner(alertsList)) alertsList
            else emptyList()
        }
    }

    fun getCurrentCar(): Car? {
        return carListCache.getCurrentCar()
    }

    /**
     * Clears the same key from both stores so a stale copy in either one does not keep alerts
     * hidden.
     */
    fun clearVehicleHiddenAlerts() {
        PrefsCacheManager.remove("VEHICLE_HIDDEN_ALERTS")
        preferencesManager.encryptedPreferences.remove("VEHICLE_HIDDEN_ALERTS")
    }

    /**
     * Exposes the same read-only LiveData as alertsList; getAlertsToDisplay is built on top of it.
     */
    val listAlerts
        get() = alertsList

    fun getUiState(): State<VehicleConditionUiState> = uiState

    fun getScreenWording(): VehicleConditionWording = vehicleConditionWordingUseCase.execute()

    fun trackVehicleConditionTileClick() {
        trackVehicleConditionEventUseCase.execute(VehicleConditionEvent.ALERT)
    }

    fun trackVehicleConditionLoading() {
        trackVehicleConditionLoadingUseCase.execute()
    }

    fun trackVehicleConditionAlert() {
        trackVehicleConditionAlertUseCase.execute()
    }

    fun trackFindOutMoreActionAlert() {
        trackFindOutMoreActionAlertUseCase.execute()
    }

    /**
     * A null vin is passed straight to the use case.
     */
    fun getVehicleAlerts(vin: String?) {
        // Any failure in the coroutine ends in the Empty state, so the screen never stays Idle
        // after a failed load.
        val exceptionHandler = getCoroutineExceptionHandler {
            handleException(it)
        }
        viewModelScope.launch(exceptionHandler) {
            val alerts = getVehicleConditionAlertsUseCase.invoke(vin)

            when {
                alerts.isEmpty() -> uiState.value = VehicleConditionUiState.Empty
                alerts.isNotEmpty() -> uiState.value =
                    VehicleConditionUiState.AlertsLoaded(uiMapper.toUiModel(alerts))
            }
        }
    }

    /**
     * Example: vin "VIN1" and code "A12" are stored as "VIN1-A12".
     */
    fun hideVehicleAlertForVin(vin: String, alertCode: String) {
        val vehicleHiddenAlerts =
            preferencesManager.getStringSet("VEHICLE_HIDDEN_ALERTS")

        // When no set is stored yet, nothing is saved, so the alert stays visible.
        vehicleHiddenAlerts?.let { hiddenAlerts ->
            val vinAlertCode = "$vin-$alertCode"

            // A duplicate entry is skipped, and neither store is written again.
            if (!hiddenAlerts.contains(vinAlertCode)) {
                hiddenAlerts.add(vinAlertCode)

                preferencesManager.encryptedPreferences.setStringSet("VEHICLE_HIDDEN_ALERTS", hiddenAlerts, true)
                PrefsCacheManager.putValue("VEHICLE_HIDDEN_ALERTS", hiddenAlerts)
            }
        }
    }

    /**
     * A missing set counts as not hidden.
     */
    fun isVehicleAlertInHiddenPrefs(vin: String, alertCode: String): Boolean {
        val hiddenAlertsPrefs =
            preferencesManager.getStringSet("VEHICLE_HIDDEN_ALERTS")
        val vinAlertCode = "$vin-$alertCode"
        return hiddenAlertsPrefs?.contains(vinAlertCode) ?: false
    }

    fun isVehicleAlertHidden(alert: VehicleAlertUiModel): Boolean {
        // With no current car, every alert counts as visible.
        return getCurrentCar()?.let { car ->
            isVehicleAlertInHiddenPrefs(car.vin, alert.code)
        } ?: false
    }

    /**
     * The caller passes the level-4 alerts. They are combined with the alert wording into one
     * banner model, and the helper builds that model into a banner attached to rootLayout.
     */
    fun makeInteractiveBanner(
        alertsCriticityFour: List<VehicleAlertUiModel>,
        rootLayout: ViewGroup
    ): InteractiveBanner {

        val alertWordingList =
            vehicleConditionAlertsWordingUseCase.execute()

        val interactiveBannerUiModel =
            interactiveBannerUiMapper.toUiModel(alertsCriticityFour, alertWordingList)

        return interactiveBannerHelper.makeInteractiveBanner(interactiveBannerUiModel, rootLayout)
    }

    fun shouldDisplayAlertsBanner(alertsToDisplay: List<VehicleAlertUiModel>): Boolean {
        // Service codes for which the vehicle condition banner is available
        val heyuResponseKeys = setOf(820, 204)
        // A missing car or a missing service mapping returns false.
        return getCurrentCar()?.serviceMapping?.let { serviceMapping ->
            val shouldDisplayAlertsBanner = serviceMapping.any { code ->
                heyuResponseKeys.contains(code)
            }

            // All three checks must pass. Example: service mapping [100, 204], the remote flag
            // true and one alert give true; an empty alert list gives false.
            shouldDisplayAlertsBanner &&
                    remoteConfig.getBoolean("vehicle_condition_menu_display") &&
                    alertsToDisplay.isNotEmpty()
        } ?: false
    }

    fun showVehicleAlertsList() {
        val exceptionHandler = getCoroutineExceptionHandler {
            handleAlertListException(it)
        }
        // Runs in viewModelScope, so the LiveData is set on the main thread and the job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(exceptionHandler) {
            val alerts = getVehicleCurrentAlertsUseCase.execute()
            // An empty result is published as a fresh empty list, so observers are still notified.
            mutableAlertsList.value =
                if (alerts.isNotEmpty()) uiMapper.toUiModel(alerts) else emptyList()
        }
    }

    private fun handleException(e: Throwable) {
        e.message
        // Any failure maps to Empty, the same state as a load that returns no alerts.
        uiState.value = VehicleConditionUiState.Empty
    }

    private fun handleAlertListException(e: Throwable) {
        e.message
        // Observers of getAlertsToDisplay then receive an empty list, which hides the banner.
        mutableAlertsList.value = emptyList()
    }
}
