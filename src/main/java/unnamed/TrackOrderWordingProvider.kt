/*
 * Builds an OrderWording from four wording-map entries, each read with getOrKey: delivery legal
 * text, missing order information, a refreshable error and its refresh button.
 */
package unnamed

import com.pelderio.core.getOrKey

class TrackOrderWordingProvider(private val wording: Map<String, String>) {

    companion object

    fun execute() = with(wording) {
        OrderWording(
            getOrKey("track_order_estimated_delivery_legal_text"),
            getOrKey("track_order_no_order_information"),
            getOrKey("generic_error_refresh_available"),
            getOrKey("generic_refresh_cta"),
        )
    }

}
