/*
 * Works out the start and end hour of a booking window and returns them with the isDayFull flag.
 * Without isDayFull the given hours come back unchanged, with nulls replaced by H14 and H16. With
 * it, the window is recomputed from the current hour on the device clock.
 */
package unnamed

import com.bradeza.bookservice.ui.features.reservationslot.BookServiceOpeningHoursEnum
import java.util.Calendar

class OpeningHoursCalculator {
    private fun getCurrentlyHour(): Pair<Float, Float> {
        val instance = Calendar.getInstance()
        val nowHour = instance.get(Calendar.HOUR_OF_DAY).toFloat()
        val nowMinute = instance.get(Calendar.MINUTE).toFloat()
        return Pair(nowHour, nowMinute)
    }

    /**
     * The third value is always isDayFull as passed in, and -1 for both hours marks that no slot
     * remains today.
     */
    fun retrieveOpeningHour(
        startH: Float? = BookServiceOpeningHoursEnum.H14.key,
        endH: Float? = BookServiceOpeningHoursEnum.H16.key,
        isDayFull: Boolean = false
    ): Triple<Float, Float, Boolean> {
        var startHour = startH ?: (BookServiceOpeningHoursEnum.H14.key)
        var endHour = endH ?: (BookServiceOpeningHoursEnum.H16.key)
        if (isDayFull) {
            val (currentTimeHour, _) = getCurrentlyHour()
            // Only the whole hour is used; the minutes from getCurrentlyHour are dropped, so 9:59
            // counts as 9.
            val isLessToH8 = currentTimeHour < BookServiceOpeningHoursEnum.H8.key
            when {
                // From H8 up to H14 the window runs from the next hour to H16; for example, at
                // hour 10 between those keys it becomes 11 to H16.
                !isLessToH8 && currentTimeHour < BookServiceOpeningHoursEnum.H14.key -> {
                    startHour = currentTimeHour + 1
                    endHour = BookServiceOpeningHoursEnum.H16.key
                }
                // From H14 onward the window runs from the next hour to H18, as long as that next
                // hour is still before H18.
                !isLessToH8 && currentTimeHour >= BookServiceOpeningHoursEnum.H14.key && currentTimeHour + 1 < BookServiceOpeningHoursEnum.H18.key -> {
                    startHour = currentTimeHour + 1
                    endHour = BookServiceOpeningHoursEnum.H18.key
                }
                // Once the next hour reaches H18, both hours become -1.
                !isLessToH8 && currentTimeHour + 1 >= BookServiceOpeningHoursEnum.H18.key -> {
                    startHour = -1F
                    endHour = -1F
                }
                // Before H8 the whole span from H8 to H18 is offered.
                isLessToH8 -> {
                    startHour = BookServiceOpeningHoursEnum.H8.key
                    endHour = BookServiceOpeningHoursEnum.H18.key
                }
                else -> {
                    startHour = BookServiceOpeningHoursEnum.H14.key
                    endHour = BookServiceOpeningHoursEnum.H16.key
                }
            }
        }
        return Triple(startHour, endHour, isDayFull)
    }

    companion object
}
