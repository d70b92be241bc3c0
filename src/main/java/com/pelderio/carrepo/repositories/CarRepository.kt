/*
 * Bridges a remote car API and a local car database for cars, their connectivity data and EV
 * charging settings. Garage fetches enrich each car with connectivity one by one and then replace
 * the stored cars and orders in one transaction. Reads come from DAO streams and are turned into
 * domain models using remoteConfig. EV and SoC calls return ApiResult, which holds either a body
 * or a Failure carrying the HTTP status message. RxJava streams and suspend calls are mixed:
 * rxSingle wraps suspend API calls, and runBlocking inside fromCallable wraps suspend DAO writes.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.carrepo.CarsDatabase
import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.carrepo.models.connectivity.ConnectivitySchema
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.carrepo.network.CarAPIService
import com.pelderio.core.models.Car
import com.pelderio.core.models.ChargeMode
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.utils.RemoteSecurityProtocol
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.core.utils.SvtStatus

import java.util.Locale

import retrofit2.Response as gb8
import unnamed.ApiResult
import unnamed.CarAndOrderInserter
import unnamed.CarDao2 as CarDao
import unnamed.CarRepositoryApi
import unnamed.HttpErrorConverter as EvErrorConverter
import unnamed.EvSettingsDomain
import unnamed.EvSettingsError
import unnamed.EvSettingsMapper
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import unnamed.OtsDomain as OtsAlert
import unnamed.PostEvSettingsMapper
import unnamed.PostEvSettingsDomain as PostEvSettingsResult
import unnamed.Prefs
import unnamed.RemoteConfig
import unnamed.ServerTimeFormatter
import io.reactivex.Single
import unnamed.SocLevels as SocTarget
import com.pelderio.carrepo.models.VehicleIdentifier as AddCarRequest
import unnamed.CarPairingRequest as DeleteReason
import unnamed.ValueWrapper as DomainWrapper
import unnamed.toCarDomain
import unnamed.toConnectivity
import unnamed.toDomain
import unnamed.toDomainModel

import retrofit2.HttpException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no state of its own beyond the injected collaborators, and is open so that each member can
 * be overridden.
 */
open class CarRepository(
    private val carAPIService: CarAPIService,
    private val carDatabase: CarsDatabase,
    private val carDao: CarDao,
    private val remoteConfig: RemoteConfig,
    private val evSettingsMapper: EvSettingsMapper,
    private val postEvSettingsMapper: PostEvSettingsMapper,
    private val prefs: Prefs,
    private val carAndOrderInserter: CarAndOrderInserter,
    private val evErrorConverter : EvErrorConverter
) : CarRepositoryApi {
    /**
     * Returns Success only for a 2xx response with a non-null body; a null body or any other
     * status gives a Failure whose message is response.message().
     */
    override suspend fun getEvBatterySettingsState(vin: String): ApiResult<EvBatterySettingsSchema> {
        val response = carAPIService.getEvBatterySettingsState(vin)
        return when {
            response.isSuccessful -> {
               response.body()
                   ?.let {
                       ApiResult.Success(it)
                   } ?: ApiResult.Failure(Exception("${response.message()}"))
            }

            else -> {
                ApiResult.Failure(Exception("${response.message()}"))
            }
        }
    }

    /**
     * A 2xx response with a body is mapped to the domain through evSettingsMapper, and a 2xx with
     * a null body becomes a Failure.
     */
    override suspend fun getEvSettings(vin: String): ApiResult<EvSettingsDomain> {
        val response = carAPIService.getEvSettings(vin)
        return when {
            response.isSuccessful -> {
                response.body()
                    ?.let {
                        ApiResult.Success(evSettingsMapper.mapSchemaToDomain(it))
                    } ?: ApiResult.Failure(Exception("${response.message()}"))
            }

            // Return "Scheduled" by default if error is 404
            response.code() == 404 -> {
                // A 404 is classified by the error converter, and only the NotFound class produces
                // the fallback; any other class of 404 fails like a non-404 error.
                when(val error = evErrorConverter.convertError(HttpException(response))){
                    is EvSettingsError.NotFound -> {
                        // The default schema has SCHEDULED charge mode, empty strings, zero
                        // numbers, false flags and an empty list. It goes through the same mapper,
                        // so callers get a normal domain object.
                        ApiResult.Success(
                            evSettingsMapper.mapSchemaToDomain(
                                EvSettingsSchema(
                                    "",
                                    false,
                                    ChargeMode.SCHEDULED
                                        .value,
                                    "",
                                    0,
                                    0.0,
                                    false,
                                    false,
                                    false,
                                    listOf()
                                )
                            )
                        )
                    }

                    else -> {
                        ApiResult.Failure(Exception("${response.message()}"))
                    }
                }
            }

            else -> {
                ApiResult.Failure(Exception("${response.message()}"))
            }
        }
    }

    /**
     * Each list the DAO emits is rescanned. The flag is true if any car has an asset whose type,
     * uppercased, is URL or PDF and whose first rendition has a non-empty url. For example, type
     * "pdf" with renditions [url "a"] gives true, while empty renditions give false.
     */
    open fun getCarsFromDbFlowable(): Flowable<List<Car>> {
        return carDao
            .getCars()
            .doOnNext { carList ->
                // Check if EGuides available on one of the cars
                val available = carList.any { car ->
                    car.vehicleDetails?.assets?.any { asset ->
                        asset.assetType?.uppercase(Locale.getDefault()) in listOf("URL", "PDF") &&
                                !asset.renditions?.firstOrNull()?.url.isNullOrEmpty()
                    } == true
                }
                // Written on every emission, so the stored flag always reflects the latest DB
                // list.
                prefs.putBoolean("DISPLAY_EGUIDES", available)

                "Providing list of size ${carList.size} cars from DB..."
            }
    }

    /**
     * The track_order remote flag is passed to the garage request. concatMap enriches vehicle
     * links one at a time and keeps their order.
     */
    open fun getCarsFromApi(): Observable<List<Car>> {
        val trackOrder = remoteConfig.getBoolean("track_order")
        return carAPIService.getGarage(trackOrder).flatMap { response ->
            Observable.fromIterable(response.vehicleLinks)
                .concatMap { car -> getCarConnectivityFailSafe(car).toObservable() }
                .toList()
                .doOnSuccess { carList ->
                    carDatabase.runInTransaction {
                        // Cars and orders are replaced inside one runInTransaction, so both writes
                        // commit together. doOnSuccess runs before the list is emitted downstream.
                        carAndOrderInserter.replaceCars(carList)
                        carAndOrderInserter.replaceOrders(response.activeOrders)
                    }
                }.toObservable()
        }.doOnNext { cars ->
            "Dispatching ${cars.size} cars from API..."
        }
    }

    /**
     * rxSingle defers the suspend request until subscription, so each subscriber triggers its own
     * call.
     */
    open fun validatePairingZe(vin: String, code: String): Single<gb8<Void>> {
        return rxSingle { carAPIService.postValidatePairingZe(vin, code) as gb8<Void> }
    }

    /**
     * Shares the DAO stream from getCarsFromDbFlowable, including its DISPLAY_EGUIDES side effect.
     */
    open fun getCarsFromDb(): Observable<List<Car>> {
        return getCarsFromDbFlowable().toObservable()
            .doOnNext { cars ->
                "Providing list of size ${cars.size} cars from DB..."
            }
    }

    open fun getCarFromDb(vin: String): Observable<Car> {
        return carDao
            .getCarByVin(vin)
            .toObservable()
            .doOnNext { car ->
                "Getting car by vin ${car.vin} car from DB..."
            }
    }

    open fun getCarFromDbSingle(vin: String): Single<Car> {
        return carDao
            .getCarByVinSingle(vin)
            .doOnSuccess { car ->
                "Getting car by vin ${car.vin} car from DB..."
            }
    }

    /**
     * The Maybe stays empty when the DAO finds no car; otherwise the entity is converted using
     * remoteConfig.
     */
    open fun getCarFromDbAsDomainMaybe(vin: String): Maybe<CarDomain?> {
        return carDao
            .findCarByVin(vin)
            .map { carEntity ->
                carEntity.toCarDomain(remoteConfig)
            }
    }

    /**
     * Returns null when the DAO has no car for this VIN.
     */
    open suspend fun getCarFromDbByVin(vin: String): CarDomain? {
        return carDao.getCar(vin)?.toCarDomain(remoteConfig)
    }

    /**
     * Every car emitted for the VIN is converted and wrapped in a DomainWrapper.
     */
    open fun getCarFromDbAsDomain(vin: String): Observable<DomainWrapper<CarDomain>> {
        return getCarFromDb(vin).map {
            DomainWrapper(
                it.toCarDomain(remoteConfig)
            )
        }
    }

    open fun getCarsFromDbFlowableAsDomain(): Flowable<List<CarDomain?>> {
        return getCarsFromDbFlowable().map { cars ->
            cars.map { itCar ->
                itCar.toCarDomain(remoteConfig)
            }
        }
    }

    /**
     * switchMap drops a pending insert when the garage call emits again. The emitted List<Long> is
     * whatever insertAll returns.
     */
    open fun getCarFromApiByVin(vin: String): Observable<List<Long>> {
        // message is built but not logged
        "getCarFromApiByVin called for vin: $vin"

        return carAPIService.getGarageByVinOrFullGarageIfNull(vin).switchMap {
            storeCars(it)
        }
    }

    /**
     * singleOrError needs the garage observable to emit exactly once. Only the first car of the
     * list is used, and it[0] throws on an empty list, which fails the Single.
     */
    open fun getCarByVin(vin: String): Single<Int?> {
        return carAPIService.getGarageByVinOrFullGarageIfNull(vin).singleOrError()
            .flatMap { getCarConnectivityFailSafe(it[0]) }
            .flatMap { updateCarInDbSingle(it) }
    }

    /**
     * when input for update is the car
     */
    open fun updateCarInDb(car: Car): Observable<Int> {
        // fromCallable plus runBlocking runs the suspend update on the subscribing thread and
        // blocks it until the DAO returns.
        return Observable.fromCallable {
            runBlocking { carDao.updateCar(car) }
        }.doOnNext {
            "Updated ${car.vin} in DB..."
        }
    }

    /**
     * Same blocking bridge as updateCarInDb, exposed as a Single of the DAO's Int? result.
     */
    open fun updateCarInDbSingle(car: Car): Single<Int?> {
        return Single.fromCallable {
            runBlocking { carDao.updateCar(car) }
        }.doOnSuccess {
            "Updated ${car.vin} in DB..."
        }
    }

    /**
     * The server delete runs first, then the local delete, then a read of the remaining cars. It
     * emits the first remaining VIN, or an empty string when no car is left.
     */
    open fun deleteCarFromApi(vin: String,reason: DeleteReason): Observable<String> {
        return carAPIService.deleteCar(vin,reason).flatMap {
            deleteCarFromDb(vin)
        }.flatMap {
            getCarsFromDb()
        }.flatMap { x ->
            Observable.just(if (x.isNotEmpty()) x.first().vin else "")
        }
    }

    /**
     * Calls the DAO directly without runBlocking, and emits its Int result.
     */
    private fun deleteCarFromDb(vin: String): Observable<Int> {
        return Observable.fromCallable {
            carDao.deleteCarByVIN(vin)
        }.doOnNext {
            "Removing car identified by $vin car from DB..."
        }
    }

    /**
     * The suspend disconnect call runs on each subscription, and its Response is emitted as a
     * single Observable item.
     */
    open fun disconnectCarFromApi(car: Car): Observable<gb8<Void>> {
        return rxSingle { carAPIService.disconnectCar(car.vin) as gb8<Void> }.toObservable().doOnSubscribe {
            "Disconnect car identified by ${car}?.vin"
        }
    }

    /**
     * Reads the database first and calls the API only if getCarsMaybe completes empty. That
     * fallback also stores the fetched cars, and first() gives an empty list if the API stream
     * emits nothing.
     */
    open fun getCars(): Single<List<Car>> {
        return carDao
            .getCarsMaybe()
            .switchIfEmpty(getCarsFromApi().first(mutableListOf()))
    }

    /**
     * Fails with an error when no car's VIN matches the one stored as current in prefs.
     */
    open fun getCurrentCar(prefs: Prefs): Single<Car> {
        return getCars()
            .flatMap { carList ->
                Observable.fromIterable(carList)
                    .filter { car -> car.vin == prefs.getCurrentCarVin() }
                    .firstOrError()
            }
    }

    /**
     * Blocks on the suspend insertAll and emits its List<Long> result.
     */
    private fun storeCars(cars: List<Car>): Observable<List<Long>> {
        return Observable.fromCallable {
            runBlocking { carDao.insertAll(cars) }
        }
    }

    /**
     * this function has a side effect, it updates the passed car with its connectivity info
     * @return same passed car with connectivity info
     */
    override fun getCarConnectivity(car: Car): Single<Car> {
        // Errors from the connectivity call are passed on here; getCarConnectivityFailSafe turns
        // them into the unchanged car.
        return carAPIService.getConnectivity(car.vin).map {
            populateCarWithConnectivity(car, it)
        }
    }

    /**
     * The partitionned_garage remote flag picks the brand-partitioned endpoint, and both request
     * subtypes go to the same overloaded call. A successful add then refetches and stores the
     * whole garage.
     */
    open fun addCarFromApi(addCarRequest: AddCarRequest): Observable<List<Car>> {
        return rxSingle { when {
            remoteConfig.getBoolean("partitionned_garage") -> {
                when (addCarRequest) {
                    is AddCarRequestByVin -> carAPIService.addCarWithBrandPartitioning(addCarRequest)
                    is AddCarRequestFromPlate -> carAPIService.addCarWithBrandPartitioning(
                        addCarRequest
                    )
                }
            }

            else -> {
                when (addCarRequest) {
                    is AddCarRequestByVin -> carAPIService.addCar(addCarRequest)
                    is AddCarRequestFromPlate -> carAPIService.addCar(addCarRequest)
                }
            }
        } }.toObservable().flatMap {
            getCarsFromApi()
        }
    }

    /**
     * The DAO update runs only after getCarFromDbSingle emits the car, and the Single carries the
     * update's Int? result.
     */
    open fun storeFavoriteDealer(vin: String, dealerId: String): Single<Int?> {
        return getCarFromDbSingle(vin).map {
            carDao.updateFavoriteDealer(vin, dealerId)
        }
    }

    open suspend fun findFirstFavoriteDealer(): String? {
        return carDao.findFirstFavoriteDealer()
    }

    /**
     * Flattens the emitted lists and takes the first car; it errors only if the stream completes
     * without any car.
     */
    open fun getAnyCarFromDB(): Single<Car> {
        return getCarsFromDb().flatMap {
            Observable.fromIterable(it)
        }.firstOrError()
    }

    /**
     * find picks the car with the matching VIN, and !! throws if none is present, which errors the
     * stream. Connectivity errors are passed on here as well. switchMap cancels an earlier pending
     * DB update.
     */
    open fun updateCarFromApiByVin(vin: String): Observable<Int?> {
        return carAPIService.getGarageByVin(vin).map { carList ->
            carList.find {
                it.vin == vin
            }!!
        }.flatMap {
            getCarConnectivity(it).toObservable()
        }.switchMap {
            Observable.fromCallable { runBlocking { carDao.updateCar(it) } }
        }
    }

    /**
     * Returning the original car keeps one failing connectivity call from aborting a garage sync.
     */
    private fun getCarConnectivityFailSafe(car: Car): Single<Car> {
        return getCarConnectivity(car).onErrorReturn { car }
    }

    /**
     * Changes and returns the same Car instance. A null serviceStatus is parsed as an empty
     * string, a null services list gives a null serviceMapping, and serviceEndDate is changed only
     * when present, so an absent date keeps the old value.
     */
    open fun populateCarWithConnectivity(car: Car, connectivitySchema: ConnectivitySchema): Car {
        car.connectivity = connectivitySchema.toConnectivity()
        car.connected = connectivitySchema.connected
        car.serviceStatus = ServiceStatusEnum.fromString(connectivitySchema.serviceStatus ?: "")
        car.serviceMapping = connectivitySchema.services?.map {
            it.toInt()
        }
        car.privacyModeStatus = connectivitySchema.privacyModeStatus
        car.privacyModeLastUpdate = connectivitySchema.privacyModeLastUpdate
        car.isPboActivated = connectivitySchema.pbo
        connectivitySchema.serviceEndDate?.let {
            car.serviceEndDate = ServerTimeFormatter.stringToDate(it, "yyyy-MM-dd")
        }
        car.svtStatus = SvtStatus.fromString(connectivitySchema.svtStatus)
        car.remoteSecurityProtocol = RemoteSecurityProtocol.fromString(connectivitySchema.remoteSecurityProtocol)
        return car
    }

    /**
     * Like getCurrentCar, but yields an empty Maybe when nothing matches. The current VIN is read
     * through prefs.getString with a fixed key rather than getCurrentCarVin.
     */
    open fun getMaybeCurrentCar(prefs: Prefs): Maybe<Car> {
        return getCars()
            .toMaybe()
            .flatMap { carList ->
                when (val currentCar = carList.find { it.vin == prefs.getString("com.accenture.renault.CURRENT_CAR_VIN") }) {
                    null -> Maybe.empty()
                    else -> Maybe.just(
                        currentCar
                    )
                }
            }
    }

    open suspend fun getOtsAlertByVin(vin: String): List<OtsAlert> {
        return carAPIService.getAlertOts(vin).body().orEmpty().map { otsSChema ->
            otsSChema.toDomainModel()
        }
    }

    /**
     * The domain settings are turned into the request schema by evSettingsMapper, and
     * postEvSettingsMapper interprets the raw response.
     */
    override suspend fun postEvSettings(vin: String, evSettingsDomain: EvSettingsDomain): PostEvSettingsResult {
        return postEvSettingsMapper.mapToDomain(
            carAPIService.postEvSettings(
                vin,
                evSettingsMapper.mapFromDomain(evSettingsDomain)
            )
        )
    }

    override suspend fun postSocTarget(
        vin: String,
        socMin: Int,
        socTarget: Int,
        lastEnergyUpdateTimestamp: String
    ):  ApiResult<SocTarget> {
        val response = carAPIService.postSocLevels(
            vin,
            socMin,
            socTarget,
            lastEnergyUpdateTimestamp
        )
        return when {
            response.isSuccessful -> {
                response.body()
                    ?.let {
                        ApiResult.Success(it.toDomain())
                    } ?: ApiResult.Failure(Exception("${response.message()}"))
            }

            else -> {
                ApiResult.Failure(Exception("${response.message()}"))
            }
        }
    }

    companion object
}
