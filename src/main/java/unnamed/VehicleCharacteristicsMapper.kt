/*
 * Builds the labels of the vehicle characteristics screen from a wording map. execute looks up one
 * fixed wording key per CarCharacteristicsWording field through getOrKey. It returns a new object
 * on each call, so the result reflects the map's contents at call time. Constant names do not
 * always match their key text; for example, INTERIOR holds the dashboard key and TANK_TYPE holds
 * the energy key.
 */
package unnamed

import com.pelderio.core.getOrKey

class VehicleCharacteristicsMapper(val wording: Map<String, String>) {

    /**
     * Thirteen lookups, one per constructor argument; changing a key means editing only the
     * matching constant below.
     */
    fun execute() =
        CarCharacteristicsWording(
            title = wording.getOrKey(TITLE),
            brand = wording.getOrKey(MANUFACTURER),
            model = wording.getOrKey(MODEL),
            exterior = wording.getOrKey(EXTERIOR),
            dashboard = wording.getOrKey(INTERIOR),
            upholstery = wording.getOrKey(UPHOLSTERY),
            commissioningDate = wording.getOrKey(REGISTRATION_DATE),
            energy = wording.getOrKey(TANK_TYPE),
            gearbox = wording.getOrKey(TRANSMISSION),
            version = wording.getOrKey(VERSION),
            vin = wording.getOrKey(VIN),
            registration = wording.getOrKey(PLATE_NUMBER),
            radioCode = wording.getOrKey(RADIO_CODE)
        )

    /**
     * Every key shares the characteristics_informations_ prefix except RADIO_CODE, which uses
     * characteristics_radio_code.
     */
    companion object {
        private const val TITLE = "characteristics_informations_title"
        private const val MANUFACTURER = "characteristics_informations_brand"
        private const val MODEL = "characteristics_informations_model"
        private const val EXTERIOR = "characteristics_informations_exterior"
        private const val INTERIOR = "characteristics_informations_dashboard"
        private const val UPHOLSTERY = "characteristics_informations_upholstery"
        private const val REGISTRATION_DATE = "characteristics_informations_commissioning_date"
        private const val TANK_TYPE = "characteristics_informations_energy"
        private const val TRANSMISSION = "characteristics_informations_gearbox"
        private const val VERSION = "characteristics_informations_version"
        private const val VIN = "characteristics_informations_vin"
        private const val PLATE_NUMBER = "characteristics_informations_registration"
        private const val RADIO_CODE = "characteristics_radio_code"
    }
}
