package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

/**
 * Step two: warning and BLE stages done, mileage still pending; title and cta are wording keys.
 */
class MileagePairingStepTwo : PairingStepperState(
    icon = R.attr.icIllustration013,
    lottieIcon = 40,
    title = "mileage_pairing_v2_stepper_2_title",
    warned = TimeLineStatus.DONE,
    bleUnknown = TimeLineStatus.DONE,
    mileageUnknown = TimeLineStatus.PENDING,
    cta = "mileage_pairing_v2_stepper_2_cta"
)
