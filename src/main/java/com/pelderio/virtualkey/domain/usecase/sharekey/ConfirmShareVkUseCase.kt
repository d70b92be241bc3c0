/*
 * Shares the car's virtual key with another user for a date range and maps the outcome to a
 * ShareVkResult. The VIN comes from the remote repository. Both dd/MM/yyyy dates become UTC
 * calendars: the start takes the injected calendar's time of day, and the end is pushed to
 * 23:59:59.999. Each is then formatted as a server timestamp for the share call with the fixed
 * "DRIVE" value. A missing VIN, a date with no calendar or an error result all give the same
 * worded error.
 */
package com.pelderio.virtualkey.domain.usecase.sharekey

import com.pelderio.core.facade.Result2
import unnamed.getOrKey
import java.util.Calendar
import java.util.Locale
import unnamed.DateUtils4
import unnamed.VirtualKeyRemoteRepository

class ConfirmShareVkUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val wording: Map<String, String>,
    private val calendar: Calendar
) {
    companion object {
        private const val ERROR_KEY = "generic_error_banner_message"
    }

    suspend operator fun invoke(
        userLogin: String?,
        startDate: String?,
        endDate: String?,
        vkLabel: String?,
        lastName: String?
    ): ShareVkResult {
        // Without a VIN nothing can be shared, so the generic error is returned before any date
        // work.
        val vin = virtualKeyRemoteRepository.getCarVin()
            ?: return ShareVkResult.Error(wording.getOrKey(ERROR_KEY))

        val calendarFrom = DateUtils4.getUtcCalendar(startDate, "dd/MM/yyyy")
        val calendarTo = DateUtils4.getUtcCalendar(endDate, "dd/MM/yyyy")
        // The start date takes the current time of day
        calendarFrom?.apply {
            set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
            set(Calendar.SECOND, calendar.get(Calendar.SECOND))
        }
        // The end date lasts until the end of the day
        calendarTo?.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        // formatDateSap returns null only for a null calendar, so a start or end date that
        // produced no calendar stops here with the error.
        val from = formatDateSap(calendarFrom) ?: return ShareVkResult.Error(wording.getOrKey(ERROR_KEY))
        val to = formatDateSap(calendarTo) ?: return ShareVkResult.Error(wording.getOrKey(ERROR_KEY))

        val res = virtualKeyRemoteRepository.shareVirtualKey(vin, userLogin, from, to,  "DRIVE", vkLabel, lastName)
        // Any Result2 other than Success or Error becomes Idle rather than an error.
        return when (res) {
            is Result2.Success -> ShareVkResult.Success(res.data)
            is Result2.Error -> ShareVkResult.Error(wording.getOrKey(ERROR_KEY))
            else -> ShareVkResult.Idle
        }
    }

    /**
     * Uses the default locale for formatting, and passes a null calendar through as null.
     */
    private fun formatDateSap(time: Calendar?): String? {
        return if (time != null) {
            DateUtils4.formatToServerTime(
                time,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
        } else null

    }
}
