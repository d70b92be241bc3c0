package unnamed

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class FaqCategory(
    val title: String? = null,
    val image: String? = null
)
