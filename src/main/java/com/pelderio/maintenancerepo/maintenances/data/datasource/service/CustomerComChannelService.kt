/*
 * Fetches customer communication-channel data from the endpoint, passing the credentials
 * provider's target API key and wired token on every call, and returns each result as a
 * single-element Flow. For sessions it also sends the account id and the service's country. It
 * keeps only sessions whose dateTime passes DateFormatter's check against
 * getThreeMonthsFromNowDate, then reduces them to the one nearest to now. The endpoint is called
 * before flowOf, so the request runs when the suspend function is called, not when the Flow is
 * collected.
 */
package com.pelderio.maintenancerepo.maintenances.data.datasource.service

import com.pelderio.maintenancerepo.maintenances.data.datasource.endpoint.CustomerComChannelEndpoint
import com.pelderio.maintenancerepo.maintenances.data.datasource.model.RDocSchema
import com.pelderio.maintenancerepo.maintenances.data.datasource.model.customercomchannel.CustomerSessionSchema
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.CredentialsProvider
import unnamed.DateFormatter

class CustomerComChannelService(
    val customerComChannelEndpoint: CustomerComChannelEndpoint,
    val configInfo: CredentialsProvider,
    val country: String,
) {
    companion object {}

    suspend fun getCCCDocument(customerKey: String?): Flow<RDocSchema> {
        val document = customerComChannelEndpoint.getCCCDocument(
            configInfo.targetApiKey,
            configInfo.wiredToken,
            customerKey
        )
        return flowOf(document)
    }

    suspend fun getCustomerSession(customerKey: String?): Flow<CustomerSessionSchema?> {
        val customerSessionList = customerComChannelEndpoint.getCustomerSession(
            configInfo.targetApiKey,
            configInfo.wiredToken,
            customerKey,
            configInfo.accountId,
            country
        )

        val filteredCustomerSessionList = mutableListOf<CustomerSessionSchema>()

        // A session is kept only when compareStringDateAndDate returns true for its dateTime, read
        // with the same pattern the parser below uses.
        customerSessionList.forEach { s ->
            if (DateFormatter.compareStringDateAndDate(
                    s.dateTime,
                    "yyyy-MM-dd HH:mm",
                    DateFormatter.getThreeMonthsFromNowDate()
                )
            )
                filteredCustomerSessionList.add(s)
        }

        return flowOf(
            getMostRecentCustomerSession(filteredCustomerSessionList)
        )
    }

    /**
     * Picks the session with the smallest absolute distance from now, so a future session can beat
     * a past one: at 12:00, sessions at 11:00 (60 min) and 12:30 (30 min) yield 12:30. An empty
     * list, or entries that are all null or unparseable, gives null. On an equal distance the
     * earlier entry stays, because the comparison is strict.
     */
    private fun getMostRecentCustomerSession(customerSessionList: List<CustomerSessionSchema>): CustomerSessionSchema? {
        val currentDate = Date()
        var nearestDate: CustomerSessionSchema? = null
        var nearestDiff = Long.MAX_VALUE

        for (customerSessionSchema in customerSessionList) {
            val dateTimeStr = customerSessionSchema.dateTime ?: continue

            // Parsing uses the default locale and time zone, and a fresh formatter per entry
            // shares no SimpleDateFormat state between iterations.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val dateTime = try {
                dateFormat.parse(dateTimeStr)
            } catch (e: ParseException) {
                continue
            }

            val dateTimeMillis = dateTime.time

            val diff = abs(currentDate.time - dateTimeMillis)
            if (nearestDate == null || diff < nearestDiff) {
                nearestDate = customerSessionSchema
                nearestDiff = diff
            }
        }
        return nearestDate
    }
}
