package unnamed

/**
 * The e-guides entry of a help page (SharedEguideViewModel.eGuidesFaqItem): the car's guides and
 * videos link and its PDF notice, shown in the FAQ list (FaqAdapter's EGUIDE_TYPE rows) at the FAQ
 * items' priority, so the stable sort keeps it ahead of them.
 */
data class EguidesFaqItem(val eguidesUiModel: EguidesUiModel) : TimelineItem(2, 4)
