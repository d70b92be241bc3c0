package unnamed

/**
 * this class denotes the code, label and group of a trim
 */
data class Trim(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null,
)
