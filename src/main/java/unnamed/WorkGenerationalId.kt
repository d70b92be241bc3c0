package unnamed

/**
 * A workSpecId and its generation.
 */
data class WorkGenerationalId(
    val workSpecId: String,
    val generation: Int
)
