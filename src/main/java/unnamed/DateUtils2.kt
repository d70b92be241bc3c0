/*
 * Formatting helpers that turn a number into a short localized gigabyte measure, format and parse
 * dates by pattern (returning null on any exception), give a date some months from now, and
 * convert milliseconds to whole days.
 */
package unnamed

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Double.formatDataWithUnitString() : String {
    // Zero and negative values return a bare "0" with no unit.
    if (this <= 0) {
        return "0"
    }
    // The value is divided by 1024*1024 and floored to one decimal, so 2000000.0 becomes 1.907…
    // and then 1.9.
    val result = BigDecimal((this / (1024 * 1024)).toString())
        .setScale(1, RoundingMode.FLOOR).toDouble()
    val measure = Measure(result, MeasureUnit.GIGABYTE)
    val uLocale = ULocale.forLocale(Locale.getDefault())
    return MeasureFormat.getInstance(uLocale, MeasureFormat.FormatWidth.SHORT).format(measure)
}

fun Any.formatDate(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getDefault()
) = try {
    val formater = SimpleDateFormat(pattern, locale)
    formater.timeZone = timeZone
    formater.format(this)
} catch (_: Exception) {
    null
}

fun String.toDate(
    pattern: String,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getDefault()
) = try {
    val formater = SimpleDateFormat(pattern, locale)
    formater.timeZone = timeZone
    formater.parse(this)
} catch (_: Exception) {
    null
}

fun plusMonths(months: Int): Date {
    val cal = Calendar.getInstance()
    // Calendar.add clamps the day to the end of a shorter target month, so from the 31st one month
    // on can land on the 30th.
    cal.add(Calendar.MONTH, months)
    return cal.time
}

fun Long.toDays(): Long {
    // The result truncates, so 1.5 days of milliseconds gives 1.
    return TimeUnit.MILLISECONDS.toDays(this)
}
