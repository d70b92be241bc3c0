/*
 * Implements the car data source over two backends: a local car table reached through carDao and a
 * remote API reached through carAPIService. Reads from the database are returned as RxJava
 * streams, while the network calls are suspend functions that turn each Retrofit response into a
 * Result or Result2 instead of throwing. Preferences are shared state: each emission of the car
 * list rewrites the e-guides flag, and the current car is resolved from a stored VIN. Deleting a
 * car chains the API call, the database delete and a fresh read of the list, strictly in that
 * order.
 */
package com.pelderio.carrepo.repositories

import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.carrepo.network.CarAPIService
import com.pelderio.core.facade.Result2
import com.pelderio.core.models.Car
import com.pelderio.core.models.ChargeMode
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.HttpException
import unnamed.BatterySettingsErrorConverter
import unnamed.CarDao2 as CarDao
import unnamed.CarDataSource
import unnamed.CarPairingRequest
import unnamed.EvSettingsError
import unnamed.ContentState
import unnamed.EvSettingsDomain
import unnamed.EvSettingsMapper
import unnamed.HttpErrorConverter
import unnamed.HttpErrorMapper
import unnamed.OtsDomain
import unnamed.PostEvSettingsDomain
import unnamed.PostEvSettingsMapper
import unnamed.PreferencesManager
import unnamed.Preferences2
import unnamed.SocLevels
import com.pelderio.carrepo.models.VehicleIdentifier
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeEmpty
import unnamed.toDomain
import unnamed.toDomainModel
import java.util.Locale
import java.util.concurrent.Callable

/**
 * The two error converters each serve one endpoint: evErrorConverter handles a 404 from
 * getEvSettings, and evBatterySettingsErrorConverter handles a 404 from getEvBatterySettingsState.
 */
internal class CarRepositoryImpl(
    private val carAPIService: CarAPIService,
    private val carDao: CarDao,
    private val evSettingsMapper: EvSettingsMapper,
    private val postEvSettingsMapper: PostEvSettingsMapper,
    private val prefs: PreferencesManager,
    private val evErrorConverter: HttpErrorConverter,
    private val evBatterySettingsErrorConverter : BatterySettingsErrorConverter
) : CarDataSource {

    /**
     * The Single takes only the first list the DAO emits. If that list is empty, first() throws
     * NoSuchElementException, so the Single fails instead of completing.
     */
    override fun getAnySingleCarFromDb(): Single<Car> =
        carDao.getCars().map { it.first() }.firstOrError()

    override suspend fun getCarFromDb(vin: String?): Car? =
        carDao.getCar(vin)

    override suspend fun getCarList(): List<Car> =
        carDao.getCarsSimple()

    override suspend fun updateCarInDb(car: Car): Int =
        carDao.updateCar(car)

    override suspend fun findFirstFavoriteDealer(): String? =
        carDao.findFirstFavoriteDealer()

    /**
     * The flag is recomputed for every list the stream emits. It is true if any car has an asset
     * whose type, uppercased in the default locale, is URL or PDF and whose first rendition has a
     * non-empty url. For example, an asset of type "pdf" with rendition url "x" gives true. An
     * empty list, or one with no assets, gives false.
     */
    override fun getFlowableCarListFromDb(): Flowable<List<Car>> =
        carDao.getCars().doOnNext { list: List<Car> ->
            val hasEguides = list.any { car ->
                car.vehicleDetails?.assets
                    ?.any { asset ->
                        asset.assetType
                            ?.uppercase(Locale.getDefault())
                            ?.let { assetType -> listOf(URL_ASSET_TYPE, PDF_ASSET_TYPE).contains(assetType) }
                            ?.and(asset.renditions?.firstOrNull()?.url.isNullOrEmpty().not()) == true
                    } == true
            }
            // The value is written before the list reaches downstream subscribers, so the stored
            // flag always matches the latest list.
            prefs.putBoolean(DISPLAY_EGUIDES, hasEguides)
            list.size
        }

    override fun getMaybeCurrentCar(prefs: Preferences2): Maybe<Car> =
        carDao.getCarsMaybe().flatMap {
            // The current car is the one whose VIN matches CURRENT_CAR_VIN in the prefs passed in,
            // which shadow the field. If no car matches, MaybeEmpty.INSTANCE is returned instead.
            it.firstOrNull { it.vin == prefs.getString(CURRENT_CAR_VIN) }
                ?.let { car ->
                    Maybe.just(car)
                } ?: RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE as Maybe<Car>)
        }

    override fun getMaybeCarCarFromDb(vin: String): Maybe<Car> =
        carDao.findCarByVin(vin)

    /**
     * Each step starts only after the previous one emits. take(1) reads a single snapshot of the
     * table, so the chain finishes instead of following later database changes. The result is the
     * VIN of the first car that remains, or an empty string when no cars are left.
     */
    override fun deleteCarFromApi(vin: String, reason: CarPairingRequest): Observable<String> =
        carAPIService.deleteCar(vin, reason)
            .flatMap { deleteCarFromDb(vin) }
            .flatMap { getObservableCarListFromDb().take(1) }
            .flatMap { carList ->
                Observable.just(carList.firstOrNull()?.vin ?: "")
            }


    /**
     * The brandPartitioning flag chooses the endpoint. An IOException or HttpException thrown by
     * the call becomes a failure that keeps only the exception message.
     */
    override suspend fun addCarFromApi(vehicleIdentifier: VehicleIdentifier, brandPartitioning: Boolean): Result<Boolean> = try {
        val response = if (brandPartitioning) {
            // Both when blocks are used as expressions, so they must be exhaustive. These two
            // request types therefore cover every VehicleIdentifier.
            when (vehicleIdentifier) {
                is AddCarRequestByVin -> carAPIService.addCarWithBrandPartitioning(vehicleIdentifier)
                is AddCarRequestFromPlate -> carAPIService.addCarWithBrandPartitioning(vehicleIdentifier)
            }
        } else {
            when (vehicleIdentifier) {
                is AddCarRequestByVin -> carAPIService.addCar(vehicleIdentifier)
                is AddCarRequestFromPlate -> carAPIService.addCar(vehicleIdentifier)
            }
        }
        // On success this always yields true. A non-success code fails with the exception its wired error body names
        // (a refused VIN, a car already added, ...), which the add car screen tells apart.
        if (response.raw().isSuccessful) {
            Result.success(response.raw().isSuccessful)
        } else {
            Result.failure(HttpErrorMapper<Boolean>().makeGenericError(HttpException(response)).throwable!!)
        }
    } catch (e: java.io.IOException) {
        Result.failure(Exception(e.message))
    } catch (e: retrofit2.HttpException) {
        Result.failure(Exception(e.message))
    }

    override fun getSingleCarFromDb(vin: String): Single<Car> =
        carDao.getCarByVinSingle(vin).doOnSuccess { it.vin }

    override fun getObservableCarFromDb(vin: String): Observable<Car> =
        carDao.getCarByVin(vin).toObservable().doOnNext { car: Car -> car.vin }

    /**
     * Bridges the Flowable list to an Observable so that deleteCarFromApi can flatMap it. The
     * eguides side effect still runs on each emission.
     */
    fun getObservableCarListFromDb(): Observable<List<Car>> =
        getFlowableCarListFromDb().toObservable().doOnNext { list: List<Car> -> list.size }

    /**
     * The update runs only after the lookup emits a car. The Single then carries the count that
     * updateFavoriteDealer returns.
     */
    override fun storeFavoriteDealer(vin: String, dealerId: String): Single<Int> =
        carDao.getCarByVinSingle(vin).map {
            carDao.updateFavoriteDealer(
                vin = vin,
                favoriteDealerId = dealerId
            )
        }

    /**
     * Returns false when there is no car for the VIN, and also when its connected value is null.
     */
    override suspend fun getConnectivity(vin: String): Boolean {
        carDao.getCar(vin)?.let {
            return it.connected ?: false
        } ?: return false
    }


    /**
     * A successful response with no body is reported as an error. Any status other than success or
     * 404 is always an error that carries the error body's string form.
     */
    override suspend fun getEvBatterySettingsState(vin: String): Result2<EvBatterySettingsSchema> {
        val carApiState = carAPIService.getEvBatterySettingsState(vin)

        return if(carApiState.raw().isSuccessful){
            carApiState.body()?.let { evBatterySettingsSchema ->
                Result2.Success(evBatterySettingsSchema)
            } ?: Result2.Error(Exception(carApiState.errorBody()?.toString()))
        } else if(carApiState.raw().code == 404) {
            // Only a 404 whose converted error is ContentState.Success is treated as "nothing
            // stored yet". Any other converted result stays an error.
            val response = evBatterySettingsErrorConverter.convertError(HttpException(carApiState))
            if (response is ContentState.Success) {
                // Default battery settings: minimum charge 20 and target charge 100.
                Result2.Success(EvBatterySettingsSchema(socMin = 20, socTarget = 100))
            } else {
                Result2.Error(Exception(carApiState.errorBody()?.toString()))
            }
        } else {
            Result2.Error(Exception(carApiState.errorBody()?.toString()))
        }
    }

    override suspend fun getEvSettings(vin: String): Result2<EvSettingsDomain> {
        val carApiState = carAPIService.getEvSettings(vin)

        return when (carApiState.raw().isSuccessful) {
            true -> {
                // A success code with a null body becomes an error rather than an empty settings
                // object.
                carApiState.body()?.let { evSettingsSchema ->
                    Result2.Success(evSettingsMapper.mapSchemaToDomain(evSettingsSchema))
                } ?: Result2.Error(Exception(carApiState.errorBody().toString()))
            }

            false -> {
                // A 404 whose error converts to EvSettingsError.NotFound returns empty
                // settings instead of an error: blank timestamp and start time, ChargeMode.NULL,
                // zero duration and temperature, all flags false and no programs.
                if(carApiState.raw().code == 404){
                    val response = evErrorConverter.convertError(HttpException(carApiState))
                    if(response is EvSettingsError.NotFound){
                        // The empty schema goes through the same mapper as a real response, so
                        // callers receive the domain type in both cases.
                        Result2.Success(evSettingsMapper.mapSchemaToDomain(EvSettingsSchema(
                            lastSettingsUpdateTimestamp = "",
                            delegatedActivated = false,
                            chargeModeRq = ChargeMode.NULL.value,
                            chargeTimeStart = "",
                            chargeDuration = 0,
                            preconditioningTemperature = 0.0,
                            preconditioningHeatedStrgWheel = false,
                            preconditioningHeatedRightSeat = false,
                            preconditioningHeatedLeftSeat = false,
                            programs = emptyList()
                        )))
                    } else {
                        Result2.Error(Exception(carApiState.errorBody().toString()))
                    }

                } else {
                    Result2.Error(Exception(carApiState.errorBody().toString()))
                }

            }
        }
    }

    /**
     * The domain settings are converted to the request model with evSettingsMapper, then posted,
     * and the reply is mapped with postEvSettingsMapper. There is no try here, so any exception
     * from the call reaches the caller.
     */
    override suspend fun postEvSettings(
        vin: String,
        postEvSettingsDomain: EvSettingsDomain,
    ): PostEvSettingsDomain? =
        postEvSettingsMapper.mapToDomain(carAPIService.postEvSettings(vin, evSettingsMapper.mapFromDomain(postEvSettingsDomain)))

    /**
     * Unlike the add, pairing and disconnect calls, this method catches nothing. Exceptions
     * propagate, and only a non-success status or a null body becomes Result2.Error.
     */
    override suspend fun postSocLevels(vin: String, min: Int, max: Int, aePCLevelStatus: String): Result2<SocLevels> {
        val carApiState = carAPIService.postSocLevels(vin, min, max, aePCLevelStatus)

        return when (carApiState.raw().isSuccessful) {

            true -> {
                carApiState.body()?.let { model ->
                    Result2.Success(model.toDomain())
                } ?: Result2.Error(Exception(carApiState.errorBody().toString()))
            }

            false -> {
                Result2.Error(Exception(carApiState.errorBody().toString()))
            }
        }
    }

    /**
     * Uses the same pattern as addCarFromApi, except that a non-success status fails with the
     * error body's string form instead of a mapped error.
     */
    override suspend fun validatePairingZe(vin: String, phoneNumber: String): Result<Boolean> {
        return try {
            val response = carAPIService.postValidatePairingZe(vin, phoneNumber)
            if (response.raw().isSuccessful) {
                Result.success(response.raw().isSuccessful)
            } else {
                Result.failure(Exception(response.errorBody().toString()))
            }
        } catch (e: java.io.IOException) {
            Result.failure(Exception(e.message))
        } catch (e: retrofit2.HttpException) {
            Result.failure(Exception(e.message))
        }
    }

    /**
     * A successful status gives success(true). Any other status, or a caught network or HTTP
     * exception, gives a failure.
     */
    override suspend fun disconnectCarFromApi(vin: String): Result<Boolean> {
        return try {
            val response = carAPIService.disconnectCar(vin)
            if (response.raw().isSuccessful) {
                Result.success(response.raw().isSuccessful)
            } else {
                Result.failure(Exception(response.errorBody().toString()))
            }
        } catch (e: java.io.IOException) {
            Result.failure(Exception(e.message))
        } catch (e: retrofit2.HttpException) {
            Result.failure(Exception(e.message))
        }
    }

    /**
     * A response counts as success only when both the status is successful and the body is
     * non-null. An empty body list gives Success with an empty list. Any exception thrown by the
     * call or by the mapping becomes Result2.Error.
     */
    override suspend fun getOtsAlertByVin(vin: String): Result2<List<OtsDomain>> {
        return try {
            val response = carAPIService.getAlertOts(vin)
            val body = response.body()
            if (response.raw().isSuccessful && body != null) {
                Result2.Success(body.map { it.toDomainModel() })
            } else {
                Result2.Error(Exception("Error requesting OTS alerts"))
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * fromCallable defers the delete until subscription, so it runs inside the deleteCarFromApi
     * chain only after the API delete has emitted. It emits the value returned by deleteCarByVIN.
     */
    private fun deleteCarFromDb(vin: String): Observable<Int> =
        Observable.fromCallable(Callable { carDao.deleteCarByVIN(vin) }).doOnNext { _: Int ->

            }

    /**
     * DISPLAY_EGUIDES is the preference key written by getFlowableCarListFromDb. CURRENT_CAR_VIN
     * is the key that getMaybeCurrentCar reads from the preferences passed to it.
     */
    companion object {
        private const val DISPLAY_EGUIDES = "DISPLAY_EGUIDES"
        private const val URL_ASSET_TYPE = "URL"
        private const val PDF_ASSET_TYPE = "PDF"
        private const val CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
