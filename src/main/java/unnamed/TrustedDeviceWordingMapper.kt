/*
 * Builds a DiscoveryWording from a key-to-text map by reading nine fixed keys through getOrKey.
 * The map is the only state, so each execute call repeats every lookup and returns a new instance.
 * The key names do not always match the variable names, so check the key strings, not the names,
 * when changing the wording.
 */
package unnamed

import unnamed.getOrKey

class TrustedDeviceWordingMapper(private val wording: Map<String, String>) {

    fun execute(): DiscoveryWording {
        val title = wording.getOrKey("trusted_device_car_selection_title")
        val searchMessage = wording.getOrKey("trusted_device_car_search_message")
        val searchTimeOutMessage = wording.getOrKey("trusted_device_car_selection_no_vehicle_advise")
        val searchNoVehicleFoundMessage = wording.getOrKey("trusted_device_car_selection_no_vehicle")
        val searchTimedOut = wording.getOrKey("trusted_device_car_search_timeout")
        val advise = wording.getOrKey("trusted_device_car_search_timeout_message")
        // The failure text reads the "_no_vehicle_timeout_2" key, which is separate from the
        // "_no_vehicle" key read for the no-vehicle message above.
        val failureMessage = wording.getOrKey("trusted_device_car_selection_no_vehicle_timeout_2")
        val cta = wording.getOrKey("generic_retry_cta")
        val errorTitle = wording.getOrKey("banner_title_oups")

        // Arguments are positional, so this order must match DiscoveryWording's constructor;
        // advise is passed before searchTimedOut.
        return DiscoveryWording(
            title, searchMessage, searchTimeOutMessage, searchNoVehicleFoundMessage, advise, searchTimedOut, failureMessage, cta, errorTitle
        )
    }

    companion object
}
