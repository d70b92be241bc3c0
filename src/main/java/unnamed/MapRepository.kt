package unnamed

/**
 * The map's repository that AlertOtsActivity is given; the page reads nothing from it.
 */
class MapRepository
