/*
 * Fronts the Kamereon2 API for one vehicle at a time, keyed by VIN, and mixes RxJava Observables
 * and Singles with coroutine and Flow calls. HVAC, battery, location and schedule reads build a
 * fresh backed-data helper on each call from a DAO and the API. Lock and engine reads only clear a
 * cache entry on force refresh before calling the API. Orders that need a PIN generate SRP values
 * through the authenticator inside the stream, then post the built resource. The lateinit DAOs,
 * preferences and cache strategy must be assigned before any method that reads them, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package renault.glue.kamareon.data

import com.google.android.gms.maps.model.LatLng
import com.pelderio.network.lp.Status2
import io.reactivex.schedulers.Schedulers
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.enginestatus.EngineStatus
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import renault.glue.kamareon.data.models.lockunlock.LockStatus
import renault.glue.kamareon.data.models.srp.RemoteServiceAttributes
import renault.glue.kamareon.data.models.srp.SendToCarAttributes
import renault.glue.kamareon.data.models.srp.SendToCarDestination
import renault.glue.kamareon.data.models.srp.SrpInitiateAttributes
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService
import renault.glue.kamareon.data.resources.BatteryStatusBackedData
import renault.glue.kamareon.data.resources.HvacSchedule2BackedData
import renault.glue.kamareon.data.resources.location.CarLocationBackedData
import renault.glue.kamareon.data.srp.SrpService
import unnamed.ChargeDayDao
import unnamed.ChargeModeDao
import unnamed.ChargeStatusDao
import unnamed.BatteryStatusEntity
import unnamed.CarLocationDataSource
import unnamed.HvacScheduleDao
import unnamed.HvacStatusDataItem
import unnamed.PollErrorDomainMapper
import unnamed.PollErrorResult
import unnamed.Preferences2
import unnamed.SrpAuthenticator
import unnamed.StringFormatter
import unnamed.VehicleStatusDao
import kotlinx.coroutines.flow.Flow
import io.reactivex.Observable
import io.reactivex.Single

class KamereonRepository(
    private val kamereon2Api: Kamereon2APIService,
    private val srpService: SrpService,
    private val pollStatusDomainMapper: PollErrorDomainMapper,
    private val srpModuleAPI: SrpAuthenticator
) {
    /**
     * Assigned from outside after construction, so an instance is usable only once these are set.
     */
    lateinit var preferencesManager: Preferences2
    lateinit var cacheCleanerStrategy: CacheCleanerStrategy
    lateinit var carLocationDao: CarLocationDataSource
    lateinit var batteryStatusDao: VehicleStatusDao
    lateinit var hvacStatusDao: ChargeStatusDao
    lateinit var chargeDayDao: ChargeDayDao
    lateinit var chargeModeDao: ChargeModeDao

    lateinit var hvacScheduleDao: HvacScheduleDao

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Posts a resource the caller has already built, with no SRP proof added here, to the path
     * segment given by the type's actionUrlTarget.
     */
    fun postRemoteServiceOrder(vin: String, requestType: RemoteServiceType, data: Kamereon2Resource<RemoteServiceAttributes>): Observable<Kamereon2Resource<RemoteServiceAttributes>> {
        return kamereon2Api.postAction(vin, requestType.actionUrlTarget, data)
    }

    /**
     * Success needs both an HTTP success code and a non-null body, so a 2xx reply with no body
     * becomes a failure carrying errorBody's text. Exceptions thrown by postActionWithCoroutines
     * are not caught and propagate to the caller instead of becoming a Result.
     */
    suspend fun postRemoteServiceOrderAsResult(vin: String, type: RemoteServiceType, data: Kamereon2Resource<RemoteServiceAttributes>): Result<Kamereon2Resource<RemoteServiceAttributes>> {
        val response = kamereon2Api.postActionWithCoroutines(vin, type.actionUrlTarget, data)
        val errorBody = response.errorBody
        val body = response.body
        return if (response.response.isSuccessful)
            if (body != null) Result.success(body) else Result.failure(Exception(errorBody.toString()))
        else
            Result.failure(Exception(errorBody.toString()))
    }

    /**
     * The key is removed for this VIN only, so other vehicles' cached lock states stay.
     */
    fun clearLockStatus(vin: String) {
        cacheCleanerStrategy.deleteFromCache(vin, "lock-status")
    }

    fun clearEngineStatus(vin: String) {
        cacheCleanerStrategy.deleteFromCache(vin, "res-state")
    }

    /**
     * The cache is cleared as soon as this method is called, not when the returned Observable is
     * subscribed, so a delayed subscription still sees the cleared entry.
     */
    fun getLockStatus(vin: String, forceRefresh: Boolean = false): Observable<Kamereon2Resource<LockStatus>> {
        if (forceRefresh) clearLockStatus(vin)
        return kamereon2Api.getLockStatus(vin)
            .subscribeOn(Schedulers.io())
    }

    /**
     * forceRefresh is required here, unlike the battery and location reads, and is passed straight
     * to getDataAsEntity.
     */
    fun getHvacStatus(vin: String, forceRefresh: Boolean) = HvacStatusDataItem(
        vin,
        hvacStatusDao,
        kamereon2Api
    ).getDataAsEntity(forceRefresh)

    fun getBatteryStatus(vin: String, forceRefresh: Boolean = false) = BatteryStatusBackedData(
        vin,
        kamereon2Api,
        batteryStatusDao
    ).getDataAsEntity(forceRefresh)

    /**
     * Returns the stored row when one exists and makes no network call. Otherwise it fetches,
     * converts the attributes to an entity, stores it and returns it. If attributes or the
     * converted entity are null, nothing is inserted and null is returned.
     */
    suspend fun getBatteryStatusFromDB(vin: String): BatteryStatusEntity? {
        batteryStatusDao.getBatteryStatusByVin(vin)?.let { return it }

        return kamereon2Api.getBatteryStatusKamereon2(vin)
            .getAttributes()?.toEntity()?.also {
                batteryStatusDao.insert(it)
            }
    }

    @JvmOverloads
    fun getCarLocation(vin: String, forceRefresh: Boolean = false) = CarLocationBackedData(
        vin,
        kamereon2Api,
        carLocationDao
    ).getDataAsEntity(forceRefresh)

    /**
     * Follows the same clear-then-fetch order as getLockStatus, using the "res-state" cache key.
     */
    fun getEngineStatus(vin: String, forceRefresh: Boolean = false): Observable<Kamereon2Resource<EngineStatus>> {
        if (forceRefresh) clearEngineStatus(vin)
        return kamereon2Api.getEngineStatus(vin)
            .subscribeOn(Schedulers.io())
    }

    suspend fun getHvacStatusAsFlow(vin: String) = kamereon2Api.getHvacStatusAsFlow(vin)

    fun postHvacStart(vin: String, startDateTime: String): Flow<Result<Unit>> {
        return kamereon2Api.postHvacStartAsFlow(vin, startDateTime)
    }

    suspend fun getHvacSchedulePhase2AsFlow(vin: String) =
        kamereon2Api.getHvacSchedulePhase2AsFlow(vin)

    /**
     * A Kotlin call with only a VIN resolves to the one-parameter overload below, because Kotlin
     * prefers the candidate that needs no default arguments. This version runs only when
     * forceRefresh is passed explicitly.
     */
    fun getHvacSchedulePhase2(vin: String, forceRefresh: Boolean = false): Single<List<HvacScheduleEntity>> {
        return HvacSchedule2BackedData(
            vin,
            hvacScheduleDao,
            kamereon2Api,
            forceRefresh
        ).getData()
    }

    /**
     * Reads only the stored schedule and never calls the API.
     */
    fun getHvacSchedulePhase2(vin: String): Single<List<HvacScheduleEntity>> {
        val scheduleByVin = hvacScheduleDao.getScheduleByVin(vin)
        // Turns the stored schedule lookup into a Single
        return scheduleByVin.toSingle()
    }

    fun postRemoteServiceOrder(
        loginSalt: String,
        loginB: String,
        vin: String,
        personId: String,
        pinCode: String,
        requestType: RemoteServiceType
    ): Observable<Kamereon2Resource<RemoteServiceAttributes>> {
        // Proof generation runs inside fromCallable, so it happens on subscription and any
        // exception reaches subscribers as onError. The proof binds the VIN and the type's order
        // string, formatted together by StringFormatter.
        return Observable.fromCallable {
            srpModuleAPI.genProof(
                loginSalt,
                loginB,
                StringFormatter.format(vin, requestType.order),
                personId,
                pinCode
            )
        }.flatMap { proof ->
            // Services without a target leave the target attribute out
            val attributes = if (requestType.target == "")
                // For example, a type whose target is "" produces attributes with only action and
                // srp set.
                RemoteServiceAttributes(action = requestType.action, srp = proof)
            else
                RemoteServiceAttributes(action = requestType.action, srp = proof, target = requestType.target)
            val kamereonRequestEntityResource = Kamereon2Resource.makeInstance(
                attributes, requestType.requestType
            )
            kamereon2Api.postAction(vin, requestType.actionUrlTarget, kamereonRequestEntityResource)
        }
    }

    fun postSrpInitiates(
        vin: String,
        pincode: String,
        personId: String
    ): Observable<Kamereon2Resource<SrpInitiateAttributes>> {
        // enroll is expected to return at least two values. Element 0 and element 1 become the
        // second and third constructor arguments. A shorter result throws inside flatMap and is
        // delivered as onError.
        return Observable.fromCallable {
            srpModuleAPI.enroll(personId, pincode)
        }.flatMap { srpEnrollResult ->
            val attributes =
                SrpInitiateAttributes(personId, srpEnrollResult[0], srpEnrollResult[1])
            val kamereonRequestEntityResource = Kamereon2Resource.makeInstance(
                attributes, RemoteServiceType.SRP_INITIATE.requestType
            )
            kamereon2Api.postInitiateAction(vin, RemoteServiceType.SRP_INITIATE.actionUrlTarget, kamereonRequestEntityResource)
        }
    }

    /**
     * genA's result fills the first RemoteServiceAttributes parameter, and personId fills the
     * parameter named i.
     */
    fun postSrpSets(vin: String, personId: String): Observable<Kamereon2Resource<RemoteServiceAttributes>> {
        return Observable.fromCallable {
            srpModuleAPI.genA()
        }.flatMap { clientA ->
            val attributes = RemoteServiceAttributes(clientA, i = personId)
            val kamereonRequestEntityResource = Kamereon2Resource.makeInstance(
                attributes, RemoteServiceType.SRP_SETS.requestType
            )
            kamereon2Api.postAction(vin, RemoteServiceType.SRP_SETS.actionUrlTarget, kamereonRequestEntityResource)
        }
    }

    /**
     * vin is unwrapped with !! when the request is built, so a null VIN throws
     * NullPointerException at call time rather than as a stream error. A null location sends null
     * latitude and longitude.
     */
    fun postSendToCarDestination(
        vin: String?,
        name: String?,
        address: String?,
        location: LatLng?,
        personId: String?
    ): Observable<PollErrorResult> {
        // Exactly one destination is sent per call, wrapped in a list to fit SendToCarAttributes.
        val listSingleDestination: List<SendToCarDestination> = listOf(
            SendToCarDestination(
                name = name,
                latitude = location?.latitude,
                longitude = location?.longitude,
                address = address,
                googlePlaceId = personId
            )
        )
        val attributes = SendToCarAttributes(listSingleDestination)
        // "SendNavigation" is the resource type for this request; the other orders take theirs
        // from RemoteServiceType.
        val kamereonRequestEntityResource = Kamereon2Resource.makeInstance(
            attributes, "SendNavigation"
        )

        // Posts the destination, then follows the SRP status of the created request
        val sendToCarWaiters =
            kamereon2Api.postSendToCarDestination(vin!!, kamereonRequestEntityResource).flatMap { sendToCarWaiter: Kamereon2Resource<SendToCarAttributes> ->
                val loginInfo = srpService.getSrpLoginInfoClean(sendToCarWaiter.data?.id)
                // Each polled Status2 is converted to a PollErrorResult by the domain mapper.
                val pollResults = loginInfo.map { pollStatus: Status2 -> pollStatusDomainMapper.toDomain(pollStatus) }
                // Only the first mapped status is kept. If the status stream completes without
                // emitting, the Single fails with NoSuchElementException.
                pollResults.firstOrError()
            }
        // The single poll result is re-emitted as a one-element stream to fit the Observable return type.
        return sendToCarWaiters.flatMapObservable { pollErrorResult: PollErrorResult -> Observable.just(pollErrorResult) }
    }
}
