/*
 * Carries a deeplink route path, which can be reassigned, with an optional string payload.
 */
package unnamed

import com.pelderio.commons.features.deeplink.AppRoutePath

data class AppRoute(var route: AppRoutePath, val payload: String?)
