package unnamed

import okhttp3.Route

/**
 * Every method is synchronized on this instance, so threads share one consistent set of failed
 * routes.
 */
public class RouteFailureTracker {
    private val failedRoutes: LinkedHashSet<Route> = LinkedHashSet()

    @Synchronized
    public fun connected(route: Route) {
        // A successful connection clears the failure mark until the route fails again.
        failedRoutes.remove(route)
    }

    @Synchronized
    public fun failed(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    /**
     * Returns true if the specified route has failed and not connected since.
     */
    @Synchronized
    public fun shouldPostpone(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
