package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * The mileage pairing's data privacy step (the step that asks for the proof-of-presence id), with
 * the data privacy wording of its IVC counterpart (IvcDataPrivacyPopInitFragment). Between the
 * stepper's first step (22) and its second (40), without a step number.
 */
class InitContentScreenUseCase : WordingTemplate(
    presentationImageView = R.drawable.pic_pairing_ivi,
    subtitleKey = "pairing_mileage_data_privacy_subtitle",
    listOfWording = listOf("pairing_mileage_data_privacy_body"),
    btnKey = "generic_understood_cta",
    31,
    null
)
