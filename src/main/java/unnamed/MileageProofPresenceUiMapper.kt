package unnamed

/**
 * Maps a mileage pairing step's content to its screen: the progress (titleIcon) and the step
 * number out of four (iconOverride; no number when null) go to the header, as MileagePairingModel
 * builds the fourth step's header.
 */
class MileageProofPresenceUiMapper {
    fun mapToUiModel(result: WordingResult): MileageProofPresenceUiModel =
        MileageProofPresenceUiModel(
            btnDone = result.btnText,
            mileageHeaderInfoUiModel = HeaderImageWithSubtitleUiModel(
                image = result.presentationImageView,
                subtitle = result.subtitle,
                stepScreen = result.titleIcon,
                headerStepUiModel = result.iconOverride?.let { HeaderStepUiModel("0$it", "/04") },
            ),
            instructions = result.listOfWording.map { StepWithoutNumberUiModel(it) },
        )
}
