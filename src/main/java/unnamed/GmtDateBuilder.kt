/*
 * Collects date parts one at a time, then builds a GMTDate; build throws unless every part, month
 * included, has been set first.
 */
package unnamed

import io.ktor.util.date.Month

public class GmtDateBuilder {
    public var seconds: Int? = null
    public var minutes: Int? = null
    public var hours: Int? = null
    public var dayOfMonth: Int? = null
    public lateinit var month: Month
    public var year: Int? = null

    public fun build(): GMTDate {
        return GMTDate(seconds!!, minutes!!, hours!!, dayOfMonth!!, month, year!!)
    }
}
