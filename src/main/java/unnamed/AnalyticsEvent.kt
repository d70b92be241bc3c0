package unnamed

import com.pelderio.analytics.domain.AnalyticsCategory

/**
 * Sealed class for mapping Analytics Events
 */
sealed class AnalyticsEvents() {
    /**
     * Send a screen analytic name/code
     */
    data class ScreenView(
        val pageTopCategory: String,
        val screenName: String,
    ) : AnalyticsEvents()

    /**
     * Send a User Action Event.
     *
     * @param category is the [AnalyticsCategory].
     * @param action is the action performed by the User.
     * @param label is an optional label of the event.
     *
     */
    data class UserAction(
        val category: AnalyticsCategory,
        val action: String,
        val label: String? = null,
        val map: Map<String, Any>? = mapOf()
    ) : AnalyticsEvents()
}
