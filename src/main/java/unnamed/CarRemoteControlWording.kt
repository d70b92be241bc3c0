/*
 * Builds the remote-control labels for the car page from a wording map. Each entry is read through
 * getOrKey under a fixed key.
 */
package unnamed

import com.pelderio.core.getOrKey

class CarRemoteControlWording(private val wording: Map<String, String>) {

    fun execute(): RemoteControlWording {
        // The arguments are positional, so the keys must follow the order of
        // RemoteControlWording's constructor parameters. Swapping two keys would silently swap two
        // labels.
        return RemoteControlWording(
            getOrKey(wording,"car_page_remote_doors_cta"),
            getOrKey(wording,"car_page_remote_lock_cta"),
            getOrKey(wording,"car_page_remote_unlock_cta"),
            getOrKey(wording,"car_page_remote_lock_cta_subtitle"),
            getOrKey(wording,"car_page_remote_unlock_cta_subtitle"),
            getOrKey(wording,"car_page_remote_unknow_state"),
            getOrKey(wording,"car_page_remote_horn_cta"),
            getOrKey(wording,"carpage_button_activated"),
            getOrKey(wording,"car_page_remote_lights_cta"),
            getOrKey(wording,"car_page_remote_lights_cta_subtitle"),
            getOrKey(wording,"car_page_remote_service_button_loading")
        )
    }

    companion object
}
