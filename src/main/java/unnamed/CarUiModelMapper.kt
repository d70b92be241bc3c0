/*
 * Maps offline car domain objects to UI models: a list of OfflineCar entries for a selector, and a
 * single page model that joins a car with page wording. Each list entry shows the registration
 * number only when hasPlate is set and that number is non-blank, and the VIN otherwise, with the
 * matching title from the wording. Nullable text fields become empty strings in list entries.
 */
package unnamed

class CarUiModelMapper {

    private fun getVinOrPlateLabel(
        hasPlate : Boolean,
        car : CarOfflineDomain,
        wording: CarPageSelectorWording
    ): String {
        // Uses the same test as getVinOrPlateValue, so the label always matches the shown value;
        // for example, hasPlate true with a blank plate yields the VIN title.
        return if (hasPlate && !car.registrationNumber.isNullOrBlank()) {
            wording.registrationTitle
        } else {
            wording.vinTitle
        }
    }

    private fun getVinOrPlateValue(
        hasPlate: Boolean,
        car : CarOfflineDomain
    ): String {
        return if (hasPlate && !car.registrationNumber.isNullOrBlank()) {
            car.registrationNumber.toString()
        } else {
            car.vin
        }
    }

    fun toOfflineCarsUiModel(
        offlineCars: List<CarOfflineDomain>,
        carPageSelectorWording: CarPageSelectorWording,
        hasPlate: Boolean
    ): List<OfflineCar> {

        val offlineCarsList: MutableList<OfflineCar> = mutableListOf()
        // One entry per car, in input order; pinVisible starts false for each.
        offlineCars.map { car ->
            offlineCarsList.add(
                OfflineCar(
                    vin = car.vin,
                    pinVisible = false,
                    imageUrl = car.imageUrl ?: "",
                    vehicleVisualUrl = car.vehicleVisualUrl ?: "",
                    modelName = car.modelLabel ?: "",
                    version = car.version ?: "",
                    vinOrPlateLabel = getVinOrPlateLabel(
                        hasPlate,
                        car,
                        carPageSelectorWording
                    ),
                    vinOrPlateValue =getVinOrPlateValue(hasPlate, car)
                )
            )
        }
        return offlineCarsList
    }

    /**
     * A null car gives an empty VIN and a null model label and image, while all wording fields are
     * still filled.
     */
    fun toUiModel(wording: CarPageOfflineWording, car: CarOfflineDomain?, renaultAssistanceNumber: String): CarPageOfflineUiModel {
        return CarPageOfflineUiModel(
            vin = car?.vin ?: "",
            modelLabel = car?.modelLabel,
            imageUrl = car?.imageUrl,
            genericNeedHelpText = wording.genericNeedHelpText,
            callAssistanceText = wording.callAssistanceText,
            callAssistanceButtonText = wording.callAssistanceButtonText,
            renaultAssistanceNumber = renaultAssistanceNumber,
            alertBannerTitle = wording.alertBannerTitle,
            alertBannerSubtitle = wording.alertBannerSubtitle,
            informativeBannerTitle = wording.informativeBannerTitle,
            informativeBannerSubtitle = wording.informativeBannerSubtitle,
            informativeBannerLink = wording.informativeBannerLink
        )
    }
}
