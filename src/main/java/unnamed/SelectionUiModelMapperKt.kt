package unnamed

import com.pelderio.core.models.Car
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.CarDomain

/**
 * The car selector's entry for a car of the garage: its picture, model and version, and as label
 * the registration plate when the remote config shows plates (display_registration_plate) and the
 * car has one, the model name otherwise. It is the selected entry when its VIN is the stored
 * selection.
 */
fun Car.toSelectionUiModel(selectedId: String?, displayRegistrationPlate: Boolean): TrackOrderItem.Vehicle =
    selectionItem(
        vin = vin,
        pictureUrl = imageCarUrl,
        modelName = modelName,
        plate = vehicleDetails?.registrationNumber,
        version = vehicleDetails?.version?.label,
        isOtp = isOTP,
        isConnected = isCarConnected,
        selectedId = selectedId,
        displayRegistrationPlate = displayRegistrationPlate
    )

/** The same entry built from the car's domain model. */
fun CarDomain.toSelectionUiModel(selectedId: String?, displayRegistrationPlate: Boolean): TrackOrderItem.Vehicle =
    selectionItem(
        vin = vin,
        pictureUrl = carImageUrl,
        modelName = modelName,
        plate = registrationNumber,
        version = version,
        isOtp = availablePairingMethod == AvailablePairingMethodEnum.OTP,
        isConnected = isConnected,
        selectedId = selectedId,
        displayRegistrationPlate = displayRegistrationPlate
    )

private fun selectionItem(
    vin: String,
    pictureUrl: String?,
    modelName: String?,
    plate: String?,
    version: String?,
    isOtp: Boolean,
    isConnected: Boolean,
    selectedId: String?,
    displayRegistrationPlate: Boolean,
): TrackOrderItem.Vehicle {
    val showPlate = displayRegistrationPlate && !plate.isNullOrEmpty()
    return TrackOrderItem.Vehicle(
        vin = vin,
        pictureUrl = pictureUrl,
        modelName = modelName,
        label = if (showPlate) plate else modelName,
        version = version,
        isOtp = isOtp,
        isRegistrationNumber = showPlate,
        isCarConnected = isConnected,
        isCurrentlySelected = selectedId != null && vin == selectedId
    )
}
