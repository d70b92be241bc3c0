/*
 * Sets up the mileage pairing stepper's second screen: steps one and two done, step three pending,
 * stepper value 40, and its wording keys.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

class MileagePairingStepTwo : PairingStepperState(
    presentResDrawableRes = R.attr.icIllustration013,
    stepper = 40,
    titleKey = "mileage_pairing_v2_stepper_2_title",
    step1Validated = TimeLineStatus.DONE,
    step2Validated = TimeLineStatus.DONE,
    step3Validated = TimeLineStatus.PENDING,
    titleBtnKey = "mileage_pairing_v2_stepper_2_cta"
)
