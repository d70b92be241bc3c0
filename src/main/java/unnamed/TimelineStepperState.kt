package unnamed

import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

/**
 * The content of one step screen of the mileage pairing, as PairingStepperState reads it from the
 * wording and remote config: illustration (a theme attribute), step number of the bread crumb,
 * title, the three timeline steps (label, status, position), the two buttons and the video link.
 */
data class TimelineStepperState(
    val presentResDrawableRes: Int,
    val stepperRes: Int,
    val wordingTitle: String,
    val stepperSteps: List<Triple<String, TimeLineStatus, TimeLinePosition>>,
    val wordingPairingCta: String,
    val wordingPairingLaterCta: String?,
    val videoLink: LinkWording?,
)
