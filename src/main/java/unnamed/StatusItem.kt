package unnamed

/** One value of the paired car page's status panel: its icon (null keeps the current one) and text. */
data class StatusItem(
    val drawableId: Int? = null,
    val data: String?,
)
