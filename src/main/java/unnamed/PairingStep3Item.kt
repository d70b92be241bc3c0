/*
 * Fixed stepper state for the third pairing step: all three steps done, stepper at 100, a continue
 * button and no later button.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

class PairingStep3Item :
    PairingStepperState(
        presentResDrawableRes = R.attr.icIllustration041,
        stepper = 100,
        titleKey = "mileage_pairing_v2_stepper_3_title",
        step1Validated = TimeLineStatus.DONE,
        step2Validated = TimeLineStatus.DONE,
        step3Validated = TimeLineStatus.DONE,
        titleBtnKey = "pairing_ivi_continue_cta",
        isTitleBtnLaterVisible = false,
    )
