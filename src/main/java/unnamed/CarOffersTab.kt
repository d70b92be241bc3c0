/*
 * Reads the car offers tab title from the wording map given at construction, via getOrKey.
 */
package unnamed

class CarOffersTab(
    val wording: Map<String, String>
) {
    fun execute(): String = wording.getOrKey(CAR_OFFERS_TAB_TITLE)

    companion object {
        private const val CAR_OFFERS_TAB_TITLE = "car_offers_tab_title"
    }
}
