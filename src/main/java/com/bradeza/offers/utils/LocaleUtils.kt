/*
 * Formats database timestamps as long, locale-dependent dates: formatDateFromDB parses the text
 * with a fixed pattern ending in a literal Z, then hands the Date to formatDate, which renders it
 * with DateFormat.LONG in the default locale.
 */
package com.bradeza.offers.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocaleUtils {
    fun formatDate(date: Date?): String? {
        if (date == null)
            return null

        val pattern = DateFormat.LONG

        return DateFormat.getDateInstance(pattern, Locale.getDefault()).format(date) ?: ""
    }

    fun formatDateFromDB(date :String?) : String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'Z'", Locale.getDefault())

        // Null, empty or blank input, and text that does not match the pattern, both give null
        // rather than throwing.
        return if(date.isNullOrBlank()) null else
            try { formatDate(simpleDateFormat.parse(date)) ?: "" } catch (e: ParseException) { null }
    }

}
