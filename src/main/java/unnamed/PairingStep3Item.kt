package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

/**
 * All three timeline statuses are DONE, and the continue button starts hidden.
 */
class PairingStep3Item :
    PairingStepperState(
        iconName = R.attr.icIllustration041,
        rawRes = 100,
        titleKey = "mileage_pairing_v2_stepper_3_title",
        firstStatus = TimeLineStatus.DONE,
        secondStatus = TimeLineStatus.DONE,
        thirdStatus = TimeLineStatus.DONE,
        buttonKey = "pairing_ivi_continue_cta",
        buttonVisible = false,
    )
