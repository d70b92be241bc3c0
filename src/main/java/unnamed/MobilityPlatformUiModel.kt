package unnamed

/** The mobility platform page's texts (MobilityPlatformFragment, from its wording keys), bound by its layout. */
data class MobilityPlatformUiModel(
    val title: String,
    val secondTitle: String,
    val text: String,
    val cta: String
)
