/*
 * A fixed first stepper state for mileage pairing, which passes an illustration attribute, a
 * number, two wording keys and three timeline statuses to PairingStepperState.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLineStatus

class MileagePairingStepOne : PairingStepperState(
	R.attr.icIllustration178,
	22,
	descriptionKey,
	TimeLineStatus.DONE,
	TimeLineStatus.PENDING,
	TimeLineStatus.DISABLED,
	ctaTextKey
) {
	companion object {
		private const val ctaTextKey = "mileage_pairing_v2_stepper_1_cta"
		private const val descriptionKey = "mileage_pairing_v2_stepper_1_title"
	}
}
