/*
 * Builds the UI model for the mileage pairing step, filling the header image, the step counter and
 * the input texts from a wording map.
 */
package unnamed

import unnamed.getOrKey

class MileagePairingModel(val wording: Map<String, String>) {

    fun execute(): MileageInfoUiModel {
        // The step counter is fixed as 04 over a maximum of /04, matching the ic_step_4 image.
        return MileageInfoUiModel(
            mileageHeaderInfoUiModel = HeaderImageWithSubtitleUiModel(
                image = R.drawable.ic_step_4,
                subtitle = wording.getOrKey("mileage_pairing_v2_vehicle_connection_4_title"),
                stepScreen = 77,
                headerStepUiModel = HeaderStepUiModel(
                    stepSubtitle = "04",
                    maxSubtitle = "/04"
                )
            ),
            placeholderMileageEt = wording.getOrKey("pairing_mileage_mileage_placeholder"),
            titleValidate = wording.getOrKey("generic_confirm_cta")
        )
    }
}
