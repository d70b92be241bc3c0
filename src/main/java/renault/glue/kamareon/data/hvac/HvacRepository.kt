/*
 * Sends HVAC start and schedule commands through the API service and turns each reply into a
 * PollErrorResult. It does this by passing the returned id to srpService.getSrpLoginInfoClean and
 * mapping what comes back with the domain mapper. Both public methods chain the API call into that
 * polling call with flatMap. Invalid input throws when the method is called, not when the stream
 * is subscribed. The schedule path also replaces the schedules stored locally for the vin, but
 * only once the poll reports Completed.
 */
package renault.glue.kamareon.data.hvac

import renault.glue.kamareon.data.KamareonDatabase
import renault.glue.kamareon.data.models.hvac.phase2.HvacSchedule
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService
import renault.glue.kamareon.data.srp.SrpService
import renault.glue.kamareon.domain.charge.models.PostScheduleResponse
import renault.glue.kamareon.domain.hvac.models.PostHvacScheduleRequest
import unnamed.HvacScheduleDao
import io.reactivex.Observable
import unnamed.PollErrorDomainMapper
import unnamed.PollErrorResult

class HvacRepository(
    private val hvacAPIService: HvacAPIService,
    private val srpService: SrpService,
    private val hvacScheduleDao: HvacScheduleDao,
    private val kamareonDatabase: KamareonDatabase,
    private val pollStatusDomainMapper: PollErrorDomainMapper
) {

    /**
     * Posts the schedules of the request for its vin
     */
    private fun postHvacSchedule(hvacScheduleRequest: PostHvacScheduleRequest?): Observable<PostScheduleResponse> {
        // A null request, vin or entities list throws right away, before any Observable exists, so
        // the caller gets an exception rather than onError.
        if (hvacScheduleRequest?.vin == null || hvacScheduleRequest.entities == null) {
            throw IllegalStateException("Invalid parameters")
        }
        return hvacAPIService.postHvacSchedulePhase2(
            hvacScheduleRequest.vin,
            HvacSchedule(
                hvacScheduleRequest.entities.map {
                    // Each entity is converted with toDTO before being wrapped in HvacSchedule for
                    // the API.
                    it.toDTO()
                }
            )
        )
    }

    /**
     * isNullOrEmpty rejects both null and "", and the throw happens at call time.
     */
    fun postHvacInstantWithLongPoll(vin: String?): Observable<PollErrorResult> = if(vin.isNullOrEmpty())
        throw IllegalStateException("Empty vin")
         else {
        hvacAPIService.postHvacStart(vin)
            .toObservable()
            .flatMap {
                // The id may be null, for example when data is missing, and it is passed on as it
                // is.
                srpService.getSrpLoginInfoClean(it.data?.id)
                        .map {
                            pollStatusDomainMapper.toDomain(it)
                        }
            }
    }

    fun postHvacScheduleWithLongPoll(postHvacScheduleRequest: PostHvacScheduleRequest?): Observable<PollErrorResult> {
        return postHvacSchedule(postHvacScheduleRequest)
            .flatMap {
                srpService
                    .getSrpLoginInfoClean(it.notificationId)
                    .map {
                        pollStatusDomainMapper.toDomain(it)
                    }
            }
            .map {
                // Only Completed writes to the database; every other result passes through with no
                // local change.
                if(it == PollErrorResult.Completed){
                    // The delete and the insert run as one transaction, so the stored schedules
                    // for the vin are replaced together rather than step by step.
                    kamareonDatabase.runInTransaction {
                        postHvacScheduleRequest?.vin?.let { vin ->
                            hvacScheduleDao.deleteScheduleByVin(vin)
                        }
                        postHvacScheduleRequest?.entities?.let { entities ->
                            hvacScheduleDao.insertAll(entities)
                        }
                    }
                }
                // The poll result is emitted unchanged on both branches.
                it
            }
    }
}
