package unnamed

class InteractiveGuideUiMapper {
    /**
     * Copies the texts unchanged and adds the two flags as given. No field is altered or
     * defaulted.
     */
    fun toUiModel(
        wording: InteractiveGuideTexts,
        isEnabled: Boolean,
        isVisible: Boolean
    ): InteractiveGuideUiModel = with(wording) {
        InteractiveGuideUiModel(
            interactiveGuideTitle = interactiveGuideTitle,
            interactiveGuideSubTitle = interactiveGuideSubTitle,
            bottomSheetTitle = bottomSheetTitle,
            bottomSheetText = bottomSheetText,
            okButtonText = okButtonText,
            isEnabled = isEnabled,
            isVisible = isVisible
        )
    }
}
