package unnamed

/**
 * Makes the navigator that a route action of the map opens (TripDetailsNavigationHost,
 * NavigationHostFactory, NavigationFactory).
 */
abstract class NavigationHost {
    abstract fun makeNavigation(): Navigator
}

/** NavigationFactory's name for the host it extends. */
typealias NavigationHost2 = NavigationHost
