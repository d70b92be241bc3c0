/*
 * Builds the car selector wording by looking up five fixed keys in the wording map through
 * getOrKey.
 */
package unnamed

import com.pelderio.core.getOrKey

class CarSelectorTextsBuilder(val wording: Map<String, String>) {

    /**
     * Arguments are positional, so their order must match CarPageSelectorWording's constructor.
     */
    fun execute() = CarPageSelectorWording(
        wording.getOrKey("car_selector_v2_header_title"),
        wording.getOrKey("car_selector_v2_option_title"),
        wording.getOrKey("car_selector_v2_VIN_title"),
        wording.getOrKey("car_selector_v2_registration_number_title"),
        wording.getOrKey("car_selector_v2_add_cta_description")
    )

    companion object
}
