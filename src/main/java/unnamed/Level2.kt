package unnamed

/**
 * A level identified by a code and a label.
 *
 * @param code the level code.
 * @param label the level label.
 */
public data class Level(
    var code: String,
    val label: String,
)
