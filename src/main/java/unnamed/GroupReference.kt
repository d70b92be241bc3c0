package unnamed

/**
 * One contract group label of the country: its code (as contracts carry it in groupLabel) and the
 * text shown for it.
 */
data class GroupReference(
    val code: String,
    val displayValue: String
)
