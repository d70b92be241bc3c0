/*
 * Builds a TimelineStepperState for a three-step screen from constructor values, text looked up in
 * the wording map, and a video link read from remote config. Subclasses supply resource ids, text
 * keys and the status of each step; wording and remoteConfig are lateinit, so both must be
 * assigned before execute runs, or it throws.
 */
package unnamed

import unnamed.getOrKey
import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

abstract class PairingStepperState(
    open val presentResDrawableRes: Int,
    open val stepper: Int,
    open val titleKey: String,
    open val step1Validated: TimeLineStatus,
    open val step2Validated: TimeLineStatus,
    open val step3Validated: TimeLineStatus,
    open val titleBtnKey: String,
    open val isTitleBtnLaterVisible: Boolean = true
) {
    open lateinit var wording: Map<String, String>
    open lateinit var remoteConfig: RemoteConfig

    open fun execute(): TimelineStepperState {
        // The link is null when the config value is null or empty; only a non-empty value yields a
        // LinkWording with that value as its url.
        val pairingIviVideoLink = remoteConfig.getString("mileage_pairing_video")?.let {
            if (it.isNotEmpty()) {
                LinkWording(
                    label = wording.getOrKey("mileage_pairing_v2_video_link"),
                    url = it
                )
            } else null
        }
        val later = if (isTitleBtnLaterVisible) wording.getOrKey("pairing_ivi_later_cta") else null
        val timelineStepperState = TimelineStepperState(
            presentResDrawableRes = presentResDrawableRes,
            stepperRes = stepper,
            wordingTitle = wording.getOrKey(titleKey),
            stepperSteps = listOf(
                Triple(wording.getOrKey("mileage_pairing_v2_stepper_step_1"), step1Validated, TimeLinePosition.START),
                Triple(wording.getOrKey("mileage_pairing_v2_stepper_step_2"), step2Validated, TimeLinePosition.MIDDLE),
                Triple(wording.getOrKey("mileage_pairing_v2_stepper_step_3"), step3Validated, TimeLinePosition.END)
            ),
            wordingPairingCta = wording.getOrKey(titleBtnKey),
            wordingPairingLaterCta = later,
            videoLink = pairingIviVideoLink
        )
        return timelineStepperState
    }
}
