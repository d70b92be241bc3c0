/*
 * Converts a filled-in booking UI model into the service-request schema objects. fromDomain is the
 * entry point. It reads the slot type and calls either the date-and-hours helper or the weekday
 * helper. That helper's Triple fills either the exact appointment fields or the
 * preferred-availability fields on the client, and the other set stays null. The wording map
 * resolves operation names and the as-soon-as-possible text through getOrKey, while brand, country
 * and localUtils feed the lead metadata.
 */
package com.bradeza.bookservice.ui.mapper

import com.bradeza.bookservice.ui.features.common.model.BookServiceAppointmentModelUI
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentTypeEnum
import com.bradeza.bookservice.ui.features.reservationslot.SlotModelUI
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.bradeza.configurator.central.helpers.LocalUtils
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import com.bradeza.bookservice.data.model.AfterSalesSchema as AfterSales
import com.bradeza.bookservice.data.model.ClientSchema as Client
import unnamed.DateFormatter
import com.bradeza.bookservice.data.model.DealerSchema as Dealer2
import com.bradeza.bookservice.data.model.LeadInfoSchema as LeadInfo
import com.bradeza.bookservice.data.model.OwnedVehicleSchema as OwnedVehicle
import com.bradeza.bookservice.data.model.BookServiceSchema as ServiceRequest
import unnamed.ScheduleFormatter
import unnamed.getOrKey

/**
 * brand is compared case-insensitively against one fixed value to choose both the form name and
 * the context codes. Its first character also starts the submission id.
 */
class BookServiceUiMapper(
    val localUtils: LocalUtils,
    val wording: Map<String, String>,
    val bookConfirmationHelper: ScheduleFormatter,
    val brand: String,
    val country: String
) {
    companion object {
        /**
         * The date helper parses picker input with this pattern and rewrites it with
         * DATE_FORMAT_API.
         */
        const val DATE_FORMAT_IN_PICKER = "dd/MM/yyyy"
        const val DATE_FORMAT_API = "yyyy-MM-dd"
    }

    /**
     * Throws NullPointerException through !! when operation, any client name, email or phone, or
     * the dealer birId is missing, so callers must fill those before mapping.
     */
    fun fromDomain(bookServiceUi: BookServiceAppointmentModelUI): ServiceRequest {

        // Operation names are looked up in wording and joined with joinToString's default ", "
        // separator.
        val afterSales = AfterSales(
            bookServiceUi.operation!!.joinToString { getOrKey(wording, it.name!!) }
        )

        // The slot type below fills only one of these two groups. A null slot, or any type other
        // than the two handled, leaves all six null.
        var date: String? = null
        var hoursStart: String? = null
        var hoursEnd: String? = null
        var days: String? = null
        var hoursStartD: String? = null
        var hoursEndD: String? = null

        when (bookServiceUi.slot?.type) {
            BookServiceAppointmentTypeEnum.DATE_HOURS_RANGE -> {

                retrieveDateHoursRangeAppointment(bookServiceUi.slot).also {
                    date = it?.first
                    hoursStart = it?.second
                    hoursEnd = it?.third
                }

            }
            BookServiceAppointmentTypeEnum.WEEKDAYS -> {
                retrieveWeekDaysAppointment(bookServiceUi.slot).also {
                    days = it?.first
                    hoursStartD = it?.second
                    hoursEndD = it?.third
                }
            }
            else -> {}
        }


        val clientInfo: Client = Client(
            firstName = bookServiceUi.client?.firstName!!,
            lastName = bookServiceUi.client?.lastName!!,
            email = bookServiceUi.client?.email!!,
            mobilePhone = bookServiceUi.client?.phoneNumber!!,
            language = BuildCountryVariant.deviceLocale.country,
            comment = formatComment(bookServiceUi),
            appointmentDate = date,
            appointmentStartTime = hoursStart,
            appointmentEndTime = hoursEnd,
            preferredAvailabilityWeek = days,
            preferredAvailabilityTimeStart = hoursStartD,
            preferredAvailabilityTimeEnd = hoursEndD,
            clientRequestDescription = formatClientRequestDescription(bookServiceUi)
        )

        val dealer = Dealer2(
            dealerOfInterest = bookServiceUi.dealer?.birId!!
        )

        // Turns the country code into its English display name; for example, "FR" gives "France".
        val countryValue = java.util.Locale("", country).getDisplayCountry(java.util.Locale("en",""))
        // Both codes here and on the sourceCode line depend on the same brand comparison, and
        // every other brand gets the second value.
        val profileCode = if (brand.equals("Renault", true)) "ONE-MYR" else "ONE-MYD"
        // One timestamp feeds both the submission id and the submission time, so the two always
        // agree.
        val timestamp = DateFormatter.getTimestampNow()
        val sourceCode = if (brand.equals("Renault", true)) "myr-app" else "myd-app"

        // For example, a timestamp of 46655 is "zzz" in base 36, which is uppercased to "ZZZ" at
        // the end of the id.
        val leadInfo: LeadInfo = LeadInfo(
            leadCountry = countryValue,
            // brand initial + language + base-36 timestamp
            leadSubmissionId = (brand.first() + localUtils.localLanguage + timestamp.toString(36)).uppercase(Locale.getDefault()),
            leadSubmissionTimestamp = DateFormatter.getDateFromTimestamp(timestamp, "yyyy-MM-dd'T'HH:mm:ss")!!,
            platformBrand = brand.uppercase(Locale.ROOT),
            leadFormName = profileCode,
            context = sourceCode
        )

        // Mileage takes the dynamic reading when present and otherwise falls back to the manual
        // one.
        val ownedVehicle = OwnedVehicle(
            brand = bookServiceUi.carSelected?.brand,
            mileage = bookServiceUi.carSelected?.dynamicMileage?.toLong()
                ?: bookServiceUi.carSelected?.manualMileage?.toLong()
                ?: bookServiceUi.carSelected?.dynamicMileage?.toLong()!!.toLong(),
            model = bookServiceUi.carSelected?.modelName,
            vin = bookServiceUi.carSelected?.vin
        )

        return ServiceRequest(
            afterSales = afterSales,
            client = clientInfo,
            dealer = dealer,
            leadInfo = leadInfo,
            ownedVehicle = ownedVehicle
        )
    }

    /**
     * Only a SOON_AS_POSSIBLE slot gets a description, the wording for book_a_service_asap; every
     * other slot type gives null.
     */
    private fun formatClientRequestDescription(bookServiceUi: BookServiceAppointmentModelUI): String? {
        return when (bookServiceUi.slot?.type) {
            BookServiceAppointmentTypeEnum.SOON_AS_POSSIBLE -> {
                getOrKey(wording, "book_a_service_asap")
            }
            else -> {
                null
            }
        }
    }

    /**
     * The " \\r\\n " separators are escaped in the Kotlin source, so they add literal backslash
     * characters, not line breaks. Message "m" with option "o" gives "m \r\n o \r\n ", option
     * alone gives "o", and neither gives an empty result.
     */
    private fun formatComment(bookServiceUi: BookServiceAppointmentModelUI): String {

        val valueComment = StringBuilder()

        if (bookServiceUi.client?.message?.isNotEmpty() == true) {
            valueComment.append("${bookServiceUi.client?.message}")
        }

        if (bookServiceUi.serviceOption?.value?.isNotEmpty() == true) {
            val hasComment = valueComment.isNotEmpty()
            if (hasComment) {
                valueComment.append(" \\r\\n ")
            }
            valueComment.append(bookServiceUi.serviceOption?.value)
            // The trailing separator is added only when a message came before the option.
            if (hasComment) {
                valueComment.append(" \\r\\n ")
            }
        }

        return valueComment.toString()
    }



    /**
     * Always returns a Triple, never null, even though the return type allows null.
     */
    fun retrieveDateHoursRangeAppointment(slot: SlotModelUI?): Triple<String?, String?, String?>? {

        val date = slot?.date?.let {
            val inputFormat = SimpleDateFormat(
                DATE_FORMAT_IN_PICKER,
                Locale.getDefault()
            )
            val outputFormat = SimpleDateFormat(
                DATE_FORMAT_API,
                Locale.getDefault()
            )

            // Any parse failure is caught and leaves the date null, as does a missing slot date.
            try {
                val dateString = it
                val date = inputFormat.parse(dateString)
                date?.let {
                    outputFormat.format(it)
                }
            } catch (e: Exception) {
                null
            }

        }

        // Both times go to ScheduleFormatter with ":" as the separator, and its results go
        // straight into the Triple.
        val startHour = bookConfirmationHelper.retrieveHoursFormatted(
            slot?.hours?.startTime,
            ":"
        )

        val endHour = bookConfirmationHelper.retrieveHoursFormatted(
            slot?.hours?.endTime,
            ":"
        )

        return Triple(date, startHour, endHour)
    }

    fun retrieveWeekDaysAppointment(slot: SlotModelUI?): Triple<String?, String?, String?>? {

        // English symbols keep day names independent of the device locale. In this array, index 1
        // is Sunday through index 7 Saturday, matching the Calendar day constants.
        val dfs = DateFormatSymbols.getInstance(Locale.ENGLISH)

        // For example, dayInt [2, 4] gives "Monday;Wednesday". An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        val weekday =slot?.dayInt?.joinToString(";") { day ->
            dfs.weekdays[day].replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

        // Slot code 0 maps to a morning range, 1 to an afternoon range and 9 to a full day. Any
        // other code, or a null slot, gives null hours, while the days can still be set.
        val startEndPair =
            when (slot?.slot) {
                0 -> Pair("8:00", "12:00")
                1 -> Pair("14:00", "18:00")
                9 -> Pair("8:00", "18:00")
                else -> null
            }



        return Triple(weekday, startEndPair?.first, startEndPair?.second)
    }

}
