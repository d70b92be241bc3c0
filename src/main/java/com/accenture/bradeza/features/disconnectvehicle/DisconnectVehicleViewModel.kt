/*
 * ViewModel that disconnects a vehicle and reports progress through one LiveData of Resource
 * states. disconnectCar checks its arguments, posts loading, then on the IO dispatcher calls the
 * disconnect use case and, only if that succeeds, re-checks the car's connectivity and stores the
 * last mapped car before posting success. Any exception thrown inside that coroutine reaches
 * catchDisconnectCarException, which posts an error. isAlreadyDisconnected reads a server error
 * body, the tracking methods fire only for activation-code pairing, and updateVin writes the
 * chosen VIN to both stores.
 */
package com.accenture.bradeza.features.disconnectvehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.accenture.bradeza.features.disconnectvehicle.domain.usecase.DisconnectVehicleUseCase
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase
import com.pelderio.core.facade.Resource
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.utils.RenaultFileUtils

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import java.io.EOFException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CarDisconnectionTracker
import unnamed.CarListCache
import unnamed.ConnectedVehicleMapper
import unnamed.DisconnectMyCarAnalytics
import unnamed.DisconnectVehicleWording
import unnamed.ResourceFactory as Errors
import unnamed.GenericErrorResponse
import unnamed.KeyValueStore2
import unnamed.PairingActivationCodeAnalytics
import unnamed.Preferences2
import unnamed.UnpairingWordingMapper
import unnamed.getCoroutineExceptionHandler

/**
 * The init block tracks the screen once per ViewModel instance, so recreating the ViewModel tracks
 * it again.
 */
class DisconnectVehicleViewModel(
    private val disconnectVehicleWordingUseCase: UnpairingWordingMapper,
    private val trackCodePairingActivationDisconnectMyCarUseCase: PairingActivationCodeAnalytics,
    private val trackConfirmDisconnectMyCarUseCase: CarDisconnectionTracker,
    trackScreenDisconnectVehicleUseCase: DisconnectMyCarAnalytics,
    private val disconnectVehicleUseCase: DisconnectVehicleUseCase,
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper,
    private val checkCarConnectivityUseCase: CheckCarConnectivityUseCase,
    private val preferenceStore: KeyValueStore2,
    private val prefs: Preferences2,
    val carListCache: CarListCache
) : ViewModel() {

    /**
     * For one call, observers see loading, then either error or success(null), unless the
     * blank-argument check fails first.
     */
    private val _disconnectResult = MutableLiveData<Resource<Void?>>()
    val disconnectResult: LiveData<Resource<Void?>> = _disconnectResult

    /**
     * Built on first access and then reused for the ViewModel's lifetime.
     */
    val disconnectVehicleWording: DisconnectVehicleWording by lazy {
        disconnectVehicleWordingUseCase.execute()
    }

    init {
        trackScreenDisconnectVehicleUseCase.execute()
    }

    /**
     * Falls back to toString when the exception has no message, so a null exception yields "null".
     * It uses postValue because it runs off the main thread.
     */
    private fun catchDisconnectCarException(exception: Throwable?) {
        val message: String = exception?.message ?: exception.toString()
        _disconnectResult.postValue(Resource.error(message))
    }

    /**
     * The blank check uses setValue, so this must be called on the main thread. For example, a vin
     * of "  " posts the error and starts no coroutine.
     */
    fun disconnectCar(accountId: String, vin: String) {
        if (accountId.isBlank() || vin.isBlank()) {
            _disconnectResult.setValue(
                Errors.error(
                    "Invalid parameters",
                    GenericErrorResponse("WIRED", "VIN is empty or ACCOUNT ID is empty")
                )
            )
            return
        }
        _disconnectResult.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO + getCoroutineExceptionHandler(::catchDisconnectCarException)) {
            val disconnectCarResponse = disconnectVehicleUseCase.disconnectCar(vin)
            // Returning here means the connectivity check never runs after a failed disconnect.
            if (disconnectCarResponse.isFailure) {
                val disconnectCarException = disconnectCarResponse.exceptionOrNull()
                // A failure without an exception is still reported, as a bare Throwable.
                _disconnectResult.postValue(Resource.error(disconnectCarException ?: Throwable()))
                return@launch
            }
            val connectedCarResponse = checkCarConnectivityUseCase.execute(vin)
            if (connectedCarResponse.isFailure) {
                val connectedCarException = connectedCarResponse.exceptionOrNull()
                _disconnectResult.postValue(Resource.error(connectedCarException ?: Throwable()))
                return@launch
            }
            // If the mapped list is empty, last() throws, and the exception handler posts that as
            // an error instead of success.
            val mappedCar = connectedCarResponse.getOrNull()?.let { connectedVehiclesToCarMapper.mapToCarList(it) }
            mappedCar?.last()?.let { mappedCarLast ->
                checkCarConnectivityUseCase.updateCarInDb(mappedCarLast)
            }
            // Success carries no body, because the result type is Void.
            _disconnectResult.postValue(Resource.success(null))
        }
    }

    /**
     * Returns true only when the first message code in the body equals the no-vehicle-connected
     * code. A null body, an empty message list or any other code gives false.
     */
    fun isAlreadyDisconnected(errorBody: String?): Boolean {
        if (errorBody != null) {
            try {
                // The let only supplies the shared Moshi instance. Lenient parsing then accepts
                // loosely formed JSON.
                val adapter = errorBody.let { RenaultFileUtils.moshi }?.adapter(WiredErrorResponse::class.java)
                val disconnectVehicleError: WiredErrorResponse? = adapter?.lenient()?.fromJson(errorBody)
                return disconnectVehicleError?.messages?.firstOrNull()?.code == "err.func.account.no-vehicle-connected"
            } catch (e: EOFException) {
                // An incomplete body is treated as not disconnected
            } catch (e: JsonEncodingException) {
                // A body that is not JSON is treated as not disconnected
            } catch (e: JsonDataException) {
                // A body of an unexpected shape is treated as not disconnected
            }
        }
        // Reached for a null body or after any of the three parse exceptions.
        return false
    }

    fun trackPairingActivationCodeDisconnectMyCarScreen() {
        // With no current car, a null pairing method is passed to fromString and compared like any
        // other value.
        if (PairingMethodEnum.fromString(carListCache.currentCar?.connectivity?.pairingMethod) ==
            PairingMethodEnum.ACTIVATION_CODE) {
            trackCodePairingActivationDisconnectMyCarUseCase.execute()
        }
    }

    fun trackPairingActivationCodeOnConfirmDisconnectMyCar() {
        if (PairingMethodEnum.fromString(carListCache.currentCar?.connectivity?.pairingMethod) ==
            PairingMethodEnum.ACTIVATION_CODE) {
            trackConfirmDisconnectMyCarUseCase.execute()
        }
    }

    /**
     * Writes the same VIN under a fixed key and then to prefs.vin. Both stores change on every
     * call, with no check on the value.
     */
    fun updateVin(vin: String) {
        preferenceStore.save("com.accenture.renault.SELECTED_CAR_OR_ORDER_ID", vin)
        prefs.vin = vin
    }
}
