/*
 * Holds the latest navigation route and its payload, exposing them read-only as LiveData. Setting
 * a route publishes a new AppRoute, and clearing publishes null, so observers must accept null.
 */
package unnamed

import androidx.lifecycle.LiveData as n
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.commons.features.deeplink.AppRoutePath

/**
 * Handles navigation action route event.
 */
class EventActionViewModel : ViewModel() {
    private val mutableEventActionRoute = MutableLiveData<AppRoute>()
    @Suppress("REDUNDANT_VISIBILITY_MODIFIER")
    public val eventActionRouteEvent: n<AppRoute> = mutableEventActionRoute

    fun setEventActionRouteEvent(route: AppRoutePath, payload: String?) {
        // Assigning value publishes the route synchronously, which LiveData only allows on the
        // main thread.
        mutableEventActionRoute.value = AppRoute(route, payload)
    }

    fun clearEventActionRoute() {
        mutableEventActionRoute.value = null
    }

    companion object
}
