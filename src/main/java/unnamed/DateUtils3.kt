/*
 * Converts epoch milliseconds to and from ISO-8601 offset date-time strings.
 */
package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * With a +01:00 offset, 0 gives 1970-01-01T01:00:00+01:00.
 */
internal fun getDateFromMilliseconds(
    milliseconds: Long,
    offset: ZoneOffset = OffsetDateTime.now().offset
): String = Instant.ofEpochMilli(milliseconds).atOffset(offset).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

internal fun getMillisecondsFromDate(date: String) =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(date, Instant::from).toEpochMilli()
