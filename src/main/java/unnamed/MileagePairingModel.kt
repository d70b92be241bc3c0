package unnamed

import unnamed.getOrKey

class MileagePairingModel(val wording: Map<String, String>) {

    /**
     * Builds the fourth and last pairing step, so the header reads "04" of "/04".
     */
    fun execute(): MileageInfoUiModel {
        return MileageInfoUiModel(
            image = HeaderImageWithSubtitleUiModel(
                image = R.drawable.ic_step_4,
                title = wording.getOrKey("mileage_pairing_v2_vehicle_connection_4_title"),
                titleSize = 77,
                headerStep = HeaderStepUiModel(
                    step = "04",
                    stepEnd = "/04"
                )
            ),
            mileageInputPlaceholder = wording.getOrKey("pairing_mileage_mileage_placeholder"),
            confirmCtaText = wording.getOrKey("generic_confirm_cta")
        )
    }
}
