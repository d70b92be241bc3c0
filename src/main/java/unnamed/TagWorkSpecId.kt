package unnamed

/**
 * Pairs a tag with a workSpecId, both as immutable strings.
 */
class TagWorkSpecId(
    val tag: String,
    val workSpecId: String
)
