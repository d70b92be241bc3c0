/*
 * Maps the interactive guide wording and two flags into the UI model in one pure step.
 */
package unnamed

class InteractiveGuideUiMapper {
    /**
     * isEnabled lands in hasInteractiveGuideDownloaded and isVisible in isInteractiveGuideLogged,
     * so the argument order matters.
     */
    fun toUiModel(
        wording: InteractiveGuideTexts,
        isEnabled: Boolean,
        isVisible: Boolean
    ): InteractiveGuideUiModel = with(wording) {
        InteractiveGuideUiModel(
            interactiveGuideTitle = title,
            interactiveGuideSubTitle = subtitle,
            bottomSheetTitle = bottomSheetTitle,
            bottomSheetText = bottomSheetDescription,
            okButtonText = ok,
            hasInteractiveGuideDownloaded = isEnabled,
            isInteractiveGuideLogged = isVisible
        )
    }
}
