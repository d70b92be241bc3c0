/*
 * Creates a "DRIVE" key for the current car from its VIN, the account holder's full name, a start
 * timestamp of now, and an end timestamp derived from the cached car's service end date. It then
 * maps the remote result to a VerificationResult. Only Success carries data; Error and Loading
 * both yield the generic error message. All timestamps are built in UTC and formatted through
 * DateUtils.
 */
package com.pelderio.virtualkey.domain.usecase

import com.pelderio.core.facade.Result2
import unnamed.getOrKey
import com.pelderio.personrepo.PersonRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import unnamed.CarListCache
import unnamed.DateUtils
import unnamed.VerificationResult
import unnamed.VirtualKeyRemoteRepository

class CreateVirtualKeyUseCase(private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
                              private val personRepository: PersonRepository,
                              private val carListCache: CarListCache,
                              private val wording: Map<String, String>) {
    suspend operator fun invoke(spInfoToken: String?): VerificationResult {
        // With no VIN, it returns before the name lookup or the create call.
        val carVin = virtualKeyRemoteRepository.getCarVin() ?: return VerificationResult.Failure(wording.getOrKey("generic_error_banner_message"))
        val userName = getUserName()
        val startDate = generateStartDate()
        // A missing car, a null end date or an unparsable one becomes an empty string, which is
        // still sent to createVirtualKey.
        val endDate = formatEndDateToServerDate(carListCache.getCurrentCar()?.vkServiceEndAt)

        return when (val result = virtualKeyRemoteRepository.createVirtualKey(carVin, "DRIVE", spInfoToken, userName, startDate, endDate)) {
            is Result2.Error -> VerificationResult.Failure(wording.getOrKey("generic_error_banner_message"))
            Result2.Loading -> VerificationResult.Failure(wording.getOrKey("generic_error_banner_message"))
            is Result2.Success -> VerificationResult.Success(result.data)
        }
    }

    /**
     * Converts an end date in "yyyy-MM-dd" format into a server-formatted UTC timestamp
     * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") at 23:59:59.999, after adding one day to the parsed date.
     *
     * @param endDate The input date as a string in "yyyy-MM-dd" format, or null.
     * @return The formatted date string, or an empty string if the input is null or cannot be parsed.
     */
    private fun formatEndDateToServerDate(endDate: String?): String {
        val defaultValue = ""

        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            // A null endDate returns from inside the try. Only ParseException is caught, so any
            // other exception from parsing or formatting propagates to the caller.
            val inputDate = endDate?.let { inputFormat.parse(it) } ?: return defaultValue

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = inputDate
            // An input of day D parses to midnight UTC of D. Adding one day and then setting the
            // time gives the last millisecond of D+1, so the end falls a full day after the stored
            // date.
            calendar.add(Calendar.DATE, 1)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            val outputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            DateUtils.formatToServerTime(calendar, outputFormat, Locale.getDefault()) ?: defaultValue
        } catch (e: ParseException) {
            defaultValue
        }
    }

    private fun generateStartDate(): String? {
        // The calendar holds the current instant. The result may be null if DateUtils returns
        // null, and it is passed to createVirtualKey as is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val outputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        return DateUtils.formatToServerTime(calendar, outputFormat, Locale.getDefault())
    }

    private suspend fun getUserName(): String {
        val userId = virtualKeyRemoteRepository.getAccountId()
        val userInfo = personRepository.getPersonInfo(userId)
        // First and last name are joined with a single space.
        return "${userInfo.firstName} ${userInfo.lastName}"
    }

    companion object
}
