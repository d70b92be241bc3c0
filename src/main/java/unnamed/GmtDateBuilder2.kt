/*
 * Collects the date and time fields one at a time, then builds a GMTDate from them.
 */
package unnamed

import io.ktor.util.date.Month

internal class GmtDateBuilder2() {
var seconds: Int? = null
var minutes: Int? = null
var hours: Int? = null
var dayOfMonth: Int? = null
var month: Month? = null
var year: Int? = null

/**
 * Throws NullPointerException if any field is still unset.
 */
fun build(): GMTDate = GMTDate(
seconds!!,
    minutes!!,
    hours!!,
    dayOfMonth!!,
    month!!,
    year!!
)
}
