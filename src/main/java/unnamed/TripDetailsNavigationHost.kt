/*
 * Navigation host that returns a new TripDetailsNavigator on each makeNavigation call.
 */
package unnamed

class TripDetailsNavigationHost : NavigationHost() {

    override fun makeNavigation(): Navigator {
        return TripDetailsNavigator()
    }
}
