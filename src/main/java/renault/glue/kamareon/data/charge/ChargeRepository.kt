/*
 * Reads and sends the charge settings of a vehicle identified by its VIN, using a local database
 * and a remote charge service. Charge mode, inhibitor status and schedules come either through
 * data helpers built fresh on each call, which take a forceRefresh flag, or straight from the
 * local DAOs. Each command method first posts a request to the charge service. It then polls the
 * SRP service with the returned notification id and maps every poll result to a PollErrorResult.
 * On completion, some commands store what was sent in the local DAOs.
 */
package renault.glue.kamareon.data.charge

import renault.glue.kamareon.data.KamareonDatabase
import renault.glue.kamareon.data.charge.models.BatteryInhibitor
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity
import renault.glue.kamareon.data.resources.ChargeDayBackedData
import renault.glue.kamareon.data.resources.ChargeModeBackedData
import renault.glue.kamareon.data.resources.ChargeSchedule2BackedData
import renault.glue.kamareon.data.srp.SrpService
import renault.glue.kamareon.domain.charge.models.ChargeInstantOrDelayedPhase2
import renault.glue.kamareon.domain.charge.models.ChargePauseResumeRequest
import renault.glue.kamareon.domain.charge.models.PostChargeScheduleRequest
import renault.glue.kamareon.domain.charge.models.PostScheduleResponse
import unnamed.BatteryInhibitorDao
import unnamed.BatteryInhibitorDataItem
import unnamed.ChargeDayDao
import unnamed.ChargeDayEntity
import unnamed.ChargeModeDao
import unnamed.ChargeModeEntity
import unnamed.ChargeScheduleDao
import unnamed.ChargeScheduleDao2
import unnamed.JsonConverter
import unnamed.PollErrorDomainMapper
import unnamed.PollErrorResult
import unnamed.Preferences2
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.makeInstantChargeRequest
import unnamed.makePauseResumeRequest
import unnamed.toChargeSchedulePhase2Entity
import unnamed.toDomain

class ChargeRepository(
    val chargeService: ChargeService,
    val srpService: SrpService,
    val kamareonDatabase: KamareonDatabase,
    val moshiUtils: JsonConverter,
    val chargeScheduleDao: ChargeScheduleDao2,
) {

    /**
     * Unlike the constructor parameters, this and the following lateinit fields must be assigned
     * before any method that reads them is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chargeDayDao: ChargeDayDao

    lateinit var chargeModeDao: ChargeModeDao

    lateinit var batteryInhibitorDao: BatteryInhibitorDao

    lateinit var pollStatusDomainMapper: PollErrorDomainMapper

    lateinit var preferencesManager: Preferences2

    lateinit var chargeSchedule2Dao: ChargeScheduleDao

    fun getBatteryInhibitorStatus(vin: String, forceRefresh: Boolean): Single<BatteryInhibitor> {
        // A new helper is built on every call and forceRefresh is passed to getDataAsEntity
        // unchanged, so nothing is cached in this repository itself.
        return BatteryInhibitorDataItem(
            vin,
            batteryInhibitorDao,
            chargeService
        ).getDataAsEntity(forceRefresh)
    }

    fun getChargeMode(vin: String, forceRefresh: Boolean = false): Single<ChargeModeEntity> {
        return ChargeModeBackedData(
            vin, chargeModeDao, chargeService
        ).getDataAsEntity(forceRefresh)
    }

    fun getChargeModePhase2(vin: String): Single<ChargeSchedulePhase2Entity> {
        // Reads only the local phase-2 DAO and makes no remote call.
        return chargeSchedule2Dao.getScheduleByVinSingle(vin)
    }

    fun getChargeModeSchedulePhase2(
        vin: String,
        forceRefresh: Boolean = false
    ): Single<ChargeInstantOrDelayedPhase2?> {
        return ChargeSchedule2BackedData(
            vin,
            chargeSchedule2Dao,
            chargeScheduleDao,
            chargeService,
            kamareonDatabase
        ).getDataAsEntity(forceRefresh)
            .map { chargeScheduleEntity ->
                chargeScheduleEntity.toDomain()
            }
    }

    fun getChargeSchedule(
        vin: String,
        forceRefresh: Boolean = false
    ): Single<List<ChargeDayEntity>> {
        // Here forceRefresh goes to the helper's constructor instead of to getData, unlike the
        // other backed-data getters.
        return ChargeDayBackedData(
            vin, chargeDayDao, chargeService, forceRefresh
        ).getData()
    }

    fun getChargeSchedule2Mode(): String {
        // A null preference becomes an empty string, so callers never receive null.
        return chargeService.getChargeModePref().orEmpty()
    }

    fun getChargeSchedulePhase2(vin: String): Single<List<ChargeScheduleEntity>> {
        // Turns the DAO result into a Single and fetches nothing remotely.
        return chargeScheduleDao.getScheduleByVin(vin).toSingle()
    }

    fun postChargePauseResumeWithLongPoll(request: ChargePauseResumeRequest?): Observable<PollErrorResult> {
        // The private post helper throws before any Observable exists, so a null request or VIN
        // raises IllegalStateException at call time rather than as an onError signal.
        return postChargePauseResume(request)
            .flatMap {
                srpService.getSrpLoginInfoClean(notificationId = it.notificationId)
                    .map {
                        pollStatusDomainMapper.toDomain(it)
                    }
            }
    }

    fun postChargeScheduleWithLongPoll(request: PostChargeScheduleRequest?): Observable<PollErrorResult> {
        // Follows the pause/resume flow, then adds a local write that runs only when the poll
        // completes.
        return postChargeSchedulePhase2(request)
            .flatMap {
                srpService.getSrpLoginInfoClean(notificationId = it.notificationId)
                    .map {
                        pollStatusDomainMapper.toDomain(it)
                    }
            }
            .map {
                // On success, replace the locally stored schedules with the ones just sent
                if (it is PollErrorResult.Completed) {
                    // Running the delete and the insert in one transaction keeps readers from
                    // seeing a VIN with its old schedules removed but the new ones not yet stored.
                    // If the VIN is null, the delete is skipped but the entities are still
                    // inserted.
                    kamareonDatabase.runInTransaction {
                        request?.vin?.let { it1 ->
                            chargeScheduleDao.deleteScheduleByVin(it1)
                        }

                        request?.entities?.let { it1 ->
                            chargeScheduleDao.insertAll(it1)
                        }
                    }
                }
                it
            }
    }

    fun postInstantOrDelayedChargeWithLongPoll(phase: ChargeInstantOrDelayedPhase2?): Observable<PollErrorResult> {
        return postInstantOrDelayedCharge(phase)
            .flatMap {
                srpService.getSrpLoginInfoClean(notificationId = it.notificationId)
                    .map {
                        pollStatusDomainMapper.toDomain(it)
                    }
            }.map {
                // Only a Completed result stores the phase locally, as an entity; every other
                // result passes through without touching storage.
                if (it == PollErrorResult.Completed) {
                    phase?.toChargeSchedulePhase2Entity()?.let { it1 ->
                        chargeSchedule2Dao.insert(it1)
                    }
                }
                it
            }
    }

    private fun postChargePauseResume(request: ChargePauseResumeRequest?): Observable<PostScheduleResponse> {
        // Only the isActionPause flag and the VIN reach the service.
        return if (request != null && request.vin != null) {
            chargeService.postChargePauseResume(
                vin = request.vin,
                request = makePauseResumeRequest(request.isActionPause)
            )
        } else {
            throw IllegalStateException("Empty vin")
        }
    }

    private fun postChargeSchedulePhase2(request: PostChargeScheduleRequest?): Observable<PostScheduleResponse> {
        // All three must be non-null; each entity is converted with toDTO into the schedules list
        // of a ChargeScheduleSchema.
        return if (request != null && request.vin != null && request.entities != null) {
            chargeService.postChargeSchedulePhase2(
                vin = request.vin,
                chargeSchedule = ChargeScheduleSchema(
                    schedules = request.entities.map { scheduleDay -> scheduleDay.toDTO() }
                )
            )
        } else {
            throw IllegalStateException("Invalid parameters")
        }
    }

    private fun postInstantOrDelayedCharge(phase: ChargeInstantOrDelayedPhase2?): Observable<PostScheduleResponse> {
        // Apart from the VIN, only startDateTime from the phase is sent, through
        // makeInstantChargeRequest.
        return if (phase != null && phase.vin != null) {
            chargeService.postCharge(
                vin = phase.vin,
                chargeRequest = makeInstantChargeRequest(phase.startDateTime)
            )
        } else {
            throw IllegalStateException("Invalid parameters")
        }
    }
}
