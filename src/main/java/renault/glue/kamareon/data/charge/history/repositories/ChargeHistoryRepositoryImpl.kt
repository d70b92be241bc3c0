/*
 * Turns the charge-history data source's responses into domain results wrapped in Result. Each
 * call fetches from the source and sorts newest first with the nested comparators. It then maps
 * entries through ChargeHistoryMappers and turns any Exception into Result.Error. Reports and
 * sessions treat a 404 as success with an empty list, while other unsuccessful codes become an
 * error carrying the error body's text. The injected data source is the only state.
 */
package renault.glue.kamareon.data.charge.history.repositories

import com.pelderio.core.facade.Result2 as Result
import java.io.IOException
import renault.glue.kamareon.data.charge.history.models.SessionSchema
import renault.glue.kamareon.data.models.battery.Charge
import renault.glue.kamareon.domain.charge.history.models.ChargeHistoryDomain
import unnamed.ChargeHistoryMappers
import unnamed.ChargeHistoryRepository
import unnamed.ReportsDomain
import unnamed.SessionsDomain
import unnamed.ChargeHistoryDomainRepository

class ChargeHistoryRepositoryImpl(
    private val chargeHistoryDataSource: ChargeHistoryRepository
) : ChargeHistoryDomainRepository {

    override suspend fun getChargeHistoryDetails(vin: String,
                                                 accountId: String,
                                                 countryCode: String
    ): Result<List<ChargeHistoryDomain>?> =
        try {

            val result = chargeHistoryDataSource.getChargeHistoryDetails(vin, accountId, countryCode)
            // A null anywhere along the body chain gives null data, which is still returned as
            // Success(null) rather than an error; sortedWith builds a new sorted list and leaves
            // the response list as it was.
            val chargesData = result.body?.data?.attributes?.charges?.sortedWith(ChargeStartDateComparator())?.let {
                ChargeHistoryMappers.toChargeHistoryDomainList(it, vin)
            }
            Result.Success(chargesData)

        } catch (e: IOException) {
            // IOException is a subtype of Exception, so this branch and the next produce the same
            // Error.
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    override suspend fun getReports(
        userId: String,
        vin: String,
        yearMonth: String
    ): Result<List<ReportsDomain?>?> =
        try {
            val result = chargeHistoryDataSource.getReports(userId, vin, yearMonth)

            if (result.response.isSuccessful) {
                // Null report entries stay as null elements, so the mapped list keeps the
                // response's length and order.
                val reports = result.body?.embedded?.reports?.map {
                    it?.let { it1 -> ChargeHistoryMappers.toReportsDomain(it1) }
                }

                Result.Success(reports)
            }else{
                // Only code 404 becomes Success(emptyList()); any other unsuccessful code becomes
                // an Error built from the error body's string form.
                if (result.response.code()==404)
                    Result.Success(emptyList())
                else
                    Result.Error(Exception(result.errorBody.toString()))

            }

        } catch (e: IOException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    override suspend fun getV2GChargeHistorySessions(
        userId: String,
        vin: String,
        yearMonth: String
    ): Result<List<SessionsDomain?>?> =
        try {
            val result = chargeHistoryDataSource.getV2GChargeHistorySessions(userId, vin, yearMonth)

            if (result.response.isSuccessful) {
                // Falls back to the unsorted sessions when the sorted list is not available
                val sessions = result.body?.embedded?.sessions?.sortedWith(SessionStartDateComparator())?.map {
                    it?.let { session -> ChargeHistoryMappers.toSessionDomain(session) }
                } ?: result.body?.embedded?.sessions?.map {
                    it?.let { session -> ChargeHistoryMappers.toSessionDomain(session) }
                }
                Result.Success(sessions)
            } else {
                if (result.response.code() == 404)
                    Result.Success(emptyList())
                else
                    Result.Error(Exception(result.errorBody.toString()))
            }

        } catch (e: IOException) {
            Result.Error(e)
        } catch (e: Exception) {
            Result.Error(e)
        }

    // Orders charges by start date, latest first
    class ChargeStartDateComparator : Comparator<Charge> {
        /**
         * Arguments are swapped and compareValues ranks null lowest, so a charge without a start
         * date sorts last: compare(undated, dated) gives compareValues(date, null), which is
         * positive.
         */
        override fun compare(a: Charge, b: Charge): Int = compareValues(b.chargeStartDate, a.chargeStartDate)
    }

    // Orders sessions by start date, latest first
    class SessionStartDateComparator : Comparator<SessionSchema?> {
        /**
         * A null session yields a null startDateTime, so null entries end up after all dated
         * sessions, together with the undated ones.
         */
        override fun compare(a: SessionSchema?, b: SessionSchema?): Int = compareValues(b?.startDateTime, a?.startDateTime)
    }
}
