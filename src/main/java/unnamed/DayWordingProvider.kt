/*
 * Turns a day number into wording from the injected map through WordingUtils.getOrKey; numbers
 * outside 1 to 7 yield an empty string.
 */
package unnamed

class DayWordingProvider(
    val wording: Map<String, String>
) {

    fun dayNumToDayWording(dayNum: Int): String? {
        // Keys are shifted by one: 1 reads generic_day_7, 2 reads generic_day_1, and so on until 7
        // reads generic_day_6.
        return when (dayNum) {
            1 -> WordingUtils.getOrKey(wording, "generic_day_7")
            2 -> WordingUtils.getOrKey(wording, "generic_day_1")
            3 -> WordingUtils.getOrKey(wording, "generic_day_2")
            4 -> WordingUtils.getOrKey(wording, "generic_day_3")
            5 -> WordingUtils.getOrKey(wording, "generic_day_4")
            6 -> WordingUtils.getOrKey(wording, "generic_day_5")
            7 -> WordingUtils.getOrKey(wording, "generic_day_6")
            else -> ""
        }
    }
}
