/*
 * Classifies a card from its expiry date string. A missing or unparseable date gives UNKNOWN;
 * otherwise the current time is compared with the expiry month to give ACTIVATED, SOON_EXPIRATED
 * or EXPIRATED. Only the expiry's year and month are used, while day and time come from the
 * current calendar, so the check works by month.
 */
package com.pelderio.myrui

import com.pelderio.myrui.widget.TagStyle
import java.util.Calendar
import unnamed.DateFormatter

enum class StatusCardEnum(val code: Int, val style: TagStyle) {
    ACTIVATED(0, TagStyle.ACTIVE),
    SOON_EXPIRATED(1, TagStyle.SOON_EXPIRED),
    EXPIRATED(2, TagStyle.EXPIRED),
    UNKNOWN(-1, TagStyle.NORMAL);

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        private fun isInExpirationMonth(dateActually: Calendar, expiryDate: Calendar):
                Boolean {
            return (dateActually[Calendar.MONTH] == expiryDate[Calendar.MONTH]) &&
                    (dateActually[Calendar.YEAR] == expiryDate[Calendar.YEAR])
        }

        /**
         * Returns a copy of the current calendar with year and month replaced, so it equals
         * dateActually exactly when the expiry falls in the current month and year.
         */
        private fun getCalendarExpiryDate(dateActually: Calendar, expiryDate: Calendar): Calendar {
            // cut the date and starting to set the year and the month
            val expeDate = dateActually.clone() as Calendar
            expeDate[Calendar.YEAR] = expiryDate[Calendar.YEAR]
            expeDate[Calendar.MONTH] = expiryDate[Calendar.MONTH]

            return expeDate
        }

        @JvmStatic
        fun getCardStatus(timeActually: Calendar = DateFormatter.retrieveDateNow(), expiryDate: String?):
                StatusCardEnum {

            // Both null and an empty string count as no expiry date.
            if (expiryDate.isNullOrEmpty()) {
                return UNKNOWN
            }

            // return calendar if date in format DATE_FORMAT
            val dateFormatted = DateFormatter.getUtcCalendar(expiryDate, DATE_FORMAT) ?: return UNKNOWN

            return compareDates(
                    timeActually,
                    getCalendarExpiryDate(timeActually, dateFormatted))
        }

        private fun compareDates(
                dateActually: Calendar,
                expiryDate: Calendar
        ): StatusCardEnum {
            // Calendar.compareTo yields -1, 0 or 1. The same month gives 0 and SOON_EXPIRATED, a
            // later expiry month gives -1 and ACTIVATED, and an earlier one gives 1 and EXPIRATED.
            val dates = dateActually.compareTo(expiryDate)
            return if (dates == 0 || dates == -1) {
                if (isInExpirationMonth(dateActually, expiryDate)) {
                    SOON_EXPIRATED
                } else {
                    ACTIVATED
                }
            } else if (dates == 1) {
                EXPIRATED
            } else {
                UNKNOWN
            }
        }
    }
}
