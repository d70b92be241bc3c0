package unnamed

/**
 * Single shared empty instance.
 */
private val EMPTY = ThreadMap(0, longArrayOf(), emptyArray<Any>())

/**
 * Every read returns the same instance, so there is no allocation per access.
 */
internal val emptyThreadMap: ThreadMap
    get() = EMPTY
