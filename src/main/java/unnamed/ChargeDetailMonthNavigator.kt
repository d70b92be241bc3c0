/*
 * Steps through the current month and the five before it, and gives each month's label and first
 * and last day as text. The constructor fills the list oldest first and starts on the newest
 * month, so next and previous stay inside it.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class ChargeDetailMonthNavigator {

    private var index: Int
    private val months = ArrayList<Pair<String, Date>>()

    /**
     * Appends "01" and the month's actual last day to the yyyyMM label, so a 30-day month gives
     * label+"01" and label+"30". The last day is always two digits because every month has at
     * least 28 days.
     */
    fun getCurrentChargeDetailBounds(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.time = months[index].second
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        return months[index].first.run {
            (this + "01") to (this + days)
        }
    }

    /**
     * Same as above, but the label is first reformatted to yyyy-MM and the parts are joined with
     * dashes.
     */
    fun getCurrentChargeDetailBoundsV2G(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.time = months[index].second
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        return months[index].first.run {
            DateUtils.getNewFormatFromDateTime(this, "yyyyMM", "yyyy-MM").run {
                (this + "-01") to (this + "-" + days)
            }
        }
    }

    fun getCurrentChargeDetailMonth() = months[index].first

    fun getCurrentChargeDetailMonthV2G() = DateUtils.getNewFormatFromDateTime(months[index].first, "yyyyMM", "yyyy-MM")

    fun hasNextItem(): Boolean {
        return index < months.size - 1
    }

    fun hasPreviousItem(): Boolean {
        return index > 0
    }

    fun next() {
        if (hasNextItem()) {
            index++
        }
    }

    fun previous() {
        if (hasPreviousItem()) {
            index--
        }
    }

    /**
     * The calendar moves back five months and then forward one month per pass, so the six entries
     * run oldest to newest and index 5 is the current month.
     */
    init {
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.MONTH, -5)

        for (i in 0..5) {
            months.add(DateUtils.formatToServerTime(calendar, "yyyyMM") to calendar.time)
            calendar.add(Calendar.MONTH, 1)
        }
        index = months.size -1
    }
}
