/*
 * Exposes the currently selected car from the car list cache to the pairing success screen, works
 * out whether that car has a PIN code set, supplies the success wording and passes screen and
 * button events to separate tracking use cases. The car state is the cache's own LiveData object,
 * so values put into it reach observers of currentCar.
 */
package com.pelderio.bradeza.pairing.accesspairing.generic

import androidx.lifecycle.LiveData
import com.pelderio.core.models.Car
import unnamed.BaseViewModel
import unnamed.toCarDomain
import unnamed.CarFeaturesConfig
import unnamed.CarListCache
import unnamed.ConnectionSuccessWording
import unnamed.FlagStorage
import unnamed.PairingActivationCodeSuccessTracker
import unnamed.PairingFelicitationTracker
import unnamed.PairingOtpScreenTracker
import unnamed.PairingOtpValidatedTracker
import unnamed.PairingSuccessMapper
import unnamed.RemoteConfig
import androidx.lifecycle.MutableLiveData

class ConnectionSuccessViewModel(
    private val remoteConfig: RemoteConfig,
    private val carListCache: CarListCache,
    private val trackActivationCodeSuccessCtaUseCase: PairingActivationCodeSuccessTracker,
    private val trackActivationCodeScreenUseCase: PairingFelicitationTracker,
    private val trackOtpScreenUseCase: PairingOtpScreenTracker,
    private val trackOtpSuccessCtaUseCase: PairingOtpValidatedTracker,
    private val getConnectionSuccessWordingUseCase: PairingSuccessMapper,
    private val booleanPreferenceStore: FlagStorage
) : BaseViewModel() {
    /**
     * Holds the LiveData object returned by the cache itself; currentCar is the same instance
     * typed read-only, so callers of this ViewModel cannot set values through it.
     */
    private val currentCarData: MutableLiveData<Car> = carListCache.getCurrentCarData()
    val currentCar: LiveData<Car> = currentCarData

    fun hasCarSetPinCode(): Boolean {
        // Reads the car value at call time instead of observing it: with no car loaded the answer
        // is false, otherwise a new CarFeaturesConfig is built on each call from the car's domain
        // form, the remote config and the flag store.
        return currentCarData.value?.let { car ->
            CarFeaturesConfig(
                car.toCarDomain(remoteConfig),
                remoteConfig,
                booleanPreferenceStore
            ).hasSetPinCode
        }
            ?: false
    }

    /**
     * Computed on first access and kept for the ViewModel's lifetime, so the mapper runs at most
     * once per instance.
     */
    val connectionSuccessWording: ConnectionSuccessWording by lazy {
        getConnectionSuccessWordingUseCase.execute()
    }

    fun trackActivationCodePairingSuccessCta() {
        trackActivationCodeSuccessCtaUseCase.execute()
    }

    fun trackActivationCodeScreen(pairingType: String) {
        trackActivationCodeScreenUseCase.execute(pairingType)
    }

    fun trackOtpScreen(pairingType: String) {
        trackOtpScreenUseCase.execute(pairingType)
    }

    fun trackOtpSuccessCta() {
        trackOtpSuccessCtaUseCase.execute()
    }
}
