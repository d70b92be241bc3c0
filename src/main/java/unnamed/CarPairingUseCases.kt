/*
 * Maps a car page model's fields onto two use cases, one resolving the pairing step and one
 * checking whether the car is pairable; it keeps no state of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class CarPairingUseCases(
    private val getPairingStepEnumUseCase: PairingStepResolver,
    private val isCarPairableUseCase: PairingCheckUseCase
) : ViewModel() {

    fun getPairingStepEnum(carPageUiModel: CarPageUiModel) = getPairingStepEnumUseCase.execute(
        hasEstablishedConnection = carPageUiModel.connected,
        hasPairedDevice = carPageUiModel.pbo,
        privacyModeStatus = carPageUiModel.privacyModeStatus
    )

    fun isCarPairable(carPageUiModel: CarPageUiModel) = isCarPairableUseCase.execute(
        carAlreadyPaired = carPageUiModel.connected,
        carGateway = carPageUiModel.carGateway.value,
        pairingPolicy = carPageUiModel.pairingMethod
    )
}
