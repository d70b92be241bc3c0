/*
 * Builds and sends one pairing analytics event per execute call. The brand picks a field from a
 * remote-config object as the app id; the map then gets app name, brand, country, OS release, app
 * id and fixed page and screen names, and the pairing method adds category, action and, in two
 * cases, a label. A null or unmatched pairing method clears the whole map, so the event still goes
 * out, only empty.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI
import com.pelderio.core.utils.PairingMethodEnum

class PairingEventTracker(
    private val repository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {

    fun execute(pairingMethod: PairingMethodEnum?) {

        // The app id is only looked up for the known brands
        val appIdByBrand = when (brand) {
            // Every listed brand reads the same remote-config object and takes its own field; a
            // missing object or field gives null, which orEmpty turns into an empty string, as
            // unlisted brands get.
            REMOTE_BRAND_KEY_RENAULT ->
                remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.renaultAppID
            REMOTE_BRAND_KEY_DACIA ->
                remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.daciaAppID
            REMOTE_BRAND_KEY_MITSUBISHI ->
                remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.mitsubishiAppID
            REMOTE_BRAND_KEY_ALPINE ->
                remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.alpineAppID
            else -> ""
        }.orEmpty()

        // The country comes from remote config on every call, so a change in that value shows in
        // the next event.
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                mutableMapOf<String, Any?>(
                    "app_name" to appName,
                    KEY_BRAND to brand,
                    "app_country" to remoteConfig.getString(KEY_COUNTRY),
                    "os_version" to Build.VERSION.RELEASE,
                    "app_id" to appIdByBrand,
                    "page_top_cat" to "car_page",
                    "screen_name" to "vehicle_connection"
                ).apply {
                    // Runs inside apply on the base map, so putAll adds to the common entries
                    // rather than replacing them.
                    when (pairingMethod) {
                        // Mileage pairing sets only category and action, so its event has no
                        // event_label entry.
                        PairingMethodEnum.MILEAGE -> {
                            putAll(
                                mapOf(
                                    "event_category" to "Car data",
                                    "event_action" to "IVC"
                                )
                            )
                        }

                        PairingMethodEnum.OTP -> {
                            putAll(
                                mapOf(
                                    "event_category" to "Pairing otp",
                                    "event_action" to "Car data",
                                    "event_label" to "Synchronize my vehicle"
                                )
                            )
                        }

                        PairingMethodEnum.ACTIVATION_CODE -> {
                            putAll(
                                mapOf(
                                    "event_category" to "Pairing activation code",
                                    "event_action" to "Car data",
                                    "event_label" to "Synchronize my vehicle"
                                )
                            )
                        }

                        // Any other pairing method is tracked without parameters
                        else -> clear()
                    }
                }
            )
        )

    }

    /**
     * Brand matching in execute compares these keys by exact, case-sensitive string equality.
     */
    companion object {
        private const val REMOTE_BRAND_KEY_RENAULT = "renault"
        private const val REMOTE_BRAND_KEY_DACIA = "dacia"
        private const val REMOTE_BRAND_KEY_ALPINE = "alpine"
        private const val REMOTE_BRAND_KEY_MITSUBISHI = "mitsubishi"
        private const val KEY_BRAND = "brand"
        private const val KEY_COUNTRY = "country"
        private const val ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2 =
            "add_vehicle_error_message_other_garage_v2"
    }
}
