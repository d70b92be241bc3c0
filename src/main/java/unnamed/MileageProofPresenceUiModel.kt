package unnamed

/**
 * What ProofPresenceFragment shows: the header, one line per instruction and the done button.
 */
data class MileageProofPresenceUiModel(
    val btnDone: String,
    val mileageHeaderInfoUiModel: HeaderImageWithSubtitleUiModel,
    val instructions: List<StepWithoutNumberUiModel>,
)
