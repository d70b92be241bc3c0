package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Utils providing DateTime parsing and formatting.
 */
object DateTimeUtils {

    /**
     * One shared SimpleDateFormat, which is not thread-safe: its callers on several threads take turns;
     * the pattern has no zone, so the default time zone applies.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Replacing it changes formatting and parsing for every caller.
     */
    var df: SimpleDateFormat
        get() = dateFormat
        set(df) {
            dateFormat = df
        }

    @JvmStatic
    @Synchronized
    fun fromDateTime(date: Date?): String? {
        return if (date != null) dateFormat.format(date) else null
    }

    @JvmStatic
    @Synchronized
    fun toDateTime(date: String?): Date? {
        // Null input and unparseable text both give null instead of throwing.
        return if (date != null) {
            try {
                dateFormat.parse(date)
            } catch (pe: ParseException) {
                null
            }
        } else null
    }

}
