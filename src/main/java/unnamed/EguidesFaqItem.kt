package unnamed

/**
 * The e-guides entry of a help page (SharedEguideViewModel.eGuidesFaqItem): the car's guides and
 * videos link and its PDF notice.
 */
data class EguidesFaqItem(val eguidesUiModel: EguidesUiModel?)
