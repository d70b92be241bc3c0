package unnamed

/**
 * The interactive guide tile of the offline car page and the bottom sheet shown when no guide is
 * downloaded. The tile shows only when the guide is offered to logged users.
 */
data class InteractiveGuideUiModel(
    val interactiveGuideTitle: String = "",
    val interactiveGuideSubTitle: String = "",
    val bottomSheetTitle: String = "",
    val bottomSheetText: String = "",
    val okButtonText: String = "",
    val hasInteractiveGuideDownloaded: Boolean = false,
    val isInteractiveGuideLogged: Boolean = false,
)
