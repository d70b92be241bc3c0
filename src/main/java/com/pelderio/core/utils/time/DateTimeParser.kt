/*
 * Parses ISO-8601 date-time strings into Date, accepting the form with or without milliseconds and
 * returning null when neither fits.
 */
package com.pelderio.core.utils.time

import java.util.Date

import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.ISODateTimeFormat

object DateTimeParser {
    /**
     * Built on first parse; append(null, parsers) yields a parse-only formatter that tries both
     * parsers.
     */
    private val formatter by lazy {
        val parsers = arrayOf(
            ISODateTimeFormat.dateTime().parser,
            ISODateTimeFormat.dateTimeNoMillis().parser
        )
        DateTimeFormatterBuilder().append(null, parsers).toFormatter()
    }

    fun parse(formattedTime: String): Date? {
        return try {
            Date(formatter.parseDateTime(formattedTime).millis)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
