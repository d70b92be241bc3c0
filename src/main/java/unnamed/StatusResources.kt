package unnamed

/** What a StatusItem shows: its icon (null keeps the current one) and its text. */
data class StatusResources(
    var iconRes: Int? = null,
    var textStatus: String,
)
