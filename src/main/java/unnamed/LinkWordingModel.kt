package unnamed

/**
 * A link as the screens show it: its label, and the page it opens (none when url is null).
 */
data class LinkWordingModel(
    val label: String,
    val url: String?
)
