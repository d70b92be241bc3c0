/*
 * Looks up dealers through the dealer API, adds driving distances from a distance-matrix service,
 * and maps the resulting schemas to Dealer objects with dealerMapper. The preferred dealer is
 * found through a chain: the VIN stored in prefs, then the matching car from carDao, then that
 * car's preferredDealer id. When the chain fails, retrievePreferredDealerID emits sentinel strings
 * instead of ids, and fetchDealer turns those into errors. Callers can therefore pass
 * dealerIdObservable's value straight into fetchDealer.
 */
package com.pelderio.carrepo.repositories

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bradeza.googleservices.data.MapsApiService
import com.pelderio.carrepo.data.dealer.schemas.DealerSchema
import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService
import com.pelderio.core.models.Car
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.plugins.RxJavaPlugins
import unnamed.CarDao2 as CarDao
import unnamed.CarListCache
import unnamed.Dealer
import unnamed.DealerActivity
import unnamed.DealerForm
import unnamed.DealerMapper
import okhttp3.ResponseBody
import unnamed.PreferencesManager as Preferences
import io.reactivex.Single
import unnamed.getRadius
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeEmpty
import unnamed.toDealerActivity

class DealersRepository(
        private val dealerApiService: DealerApiService,
        private val mapsApiService: MapsApiService,
        private val carDao: CarDao,
        private val prefs: Preferences,
        private val carListCache: CarListCache,
        private val dealerMapper: DealerMapper
) {


    /**
     * [Returns a Single to the dealerId of the preferred dealer for the current car]
     */
    val dealerIdObservable: Single<String> by lazy {
        val threadName: String = Thread.currentThread().name
        // lazy builds the Single only once, but defer reruns retrievePreferredDealerID on every
        // subscription, so each subscriber sees the current car from prefs.
        Single.defer { retrievePreferredDealerID() }
    }

    /**
     * Null, empty or sentinel ids fail at once with the sentinel as the error message, and no API
     * call is made.
     */
    fun fetchDealer(dealerId: String?, origin: LatLng? = null): Single<Dealer> = when {
        dealerId.isNullOrEmpty() -> Single.error(Throwable(NO_FAVORITE_DEALER_FOUND))
        dealerId == NO_FAVORITE_DEALER_FOUND -> Single.error(Throwable(NO_FAVORITE_DEALER_FOUND))
        dealerId == NO_CURRENT_CAR -> Single.error(Throwable(NO_CURRENT_CAR))
        else -> dealerApiService.fetchDealerInfo(dealerId)
                .let {
                    // Inside this branch origin is non-null, so the single-schema loadDistance
                    // overload is chosen. Without an origin the dealer keeps its distance unset.
                    if (origin != null) {
                        it.flatMap { loadDistance(it, origin) }
                    } else {
                        it
                    }
                }
                .map { dealerMapper.toDealer(it) }
    }

    fun fetchDealers(position: LatLngBounds, origin: LatLng?, filter: String?): Single<List<Dealer>> {
        val searchPosition = position.center
        // The search radius is the bounds' radius divided by 1000, taken around the bounds'
        // center.
        val radius = position.getRadius() / 1000
        return dealerApiService.getListDealers(searchPosition, radius, filter)
                .flatMap { lisDealers ->
                    when {
                        // An empty result returns early, so no distance-matrix request is sent
                        // with an empty destination list.
                        lisDealers.isEmpty() -> Single.just(ArrayList<Dealer>())
                        else -> loadDistance(lisDealers, origin)
                    }
                }
    }

    /**
     * The VIN comes from carListCache, not from prefs. If carDao finds no car, the Maybe completes
     * empty and flatMapSingle emits a NoSuchElementException.
     */
    fun fetchFavoriteDealerInfo(): Single<Dealer> {
        val vin = carListCache.currentCar?.vin
        return if (vin.isNullOrEmpty()) {
            Single.error(Throwable("VIN IS EMPTY"))
        } else {
            RxJavaPlugins.onAssembly(MaybeFlatMapSingle<Car, Dealer>(carDao.findCarByVin(vin)) { car ->
                val dealerId = car.preferredDealer?.dealerId
                when {
                    dealerId.isNullOrEmpty() -> Single.error<Dealer>(Throwable("NOT HAVE PREFERRED DEALER FOR THIS CAR"))
                    else -> dealerApiService.fetchDealerInfo(dealerId)
                            .map { dealer ->
                                dealerMapper.toDealer(dealer)
                            }
                }
            })
        }
    }

    /**
     * origin centres the search. positionForDistanceMatrix is only the start point for distances,
     * and when it is null the distances are skipped.
     */
    fun fetchNearestDealers(radius: Long, origin: LatLng, positionForDistanceMatrix: LatLng?, filter: String?): Single<List<Dealer>> {
        val searchPosition = origin
        return dealerApiService.getNearestDealers(searchPosition, radius, filter)
                .flatMap { lisDealers ->
                    when {
                        lisDealers.isEmpty() -> Single.just(ArrayList<Dealer>())
                        else -> loadDistance(lisDealers, positionForDistanceMatrix)
                    }
                }
    }

    fun getDealerActivities(): Single<List<DealerActivity>> =
            dealerApiService.getDealerActivites().map { it.map { it.toDealerActivity() } }

    /**
     * [Retrieves the ID of the preferred dealer from`prefs`'s `CURRENT_CAR_VIN`]
     */
    fun retrievePreferredDealerID(): Single<String> {
        // Three outcomes: a current car with a dealer id emits that id, a current car without one
        // emits NO_FAVORITE_DEALER_FOUND, and no matching car emits NO_CURRENT_CAR through
        // switchIfEmpty.
        return RxJavaPlugins.onAssembly(MaybeMap<Car, String>(getMaybeCurrentCar(prefs)) { it.preferredDealer?.dealerId ?: NO_FAVORITE_DEALER_FOUND })
                .switchIfEmpty(Single.just(NO_CURRENT_CAR))
    }

    fun writeToDealer(dealerForm: DealerForm): Single<ResponseBody> {
        return dealerApiService.writeToDealer(dealerForm)
    }

    /**
     * [Retrieves the current car from `carDao` through the `prefs`'s `CURRENT_CAR_VIN` persistent field]
     */
    private fun getMaybeCurrentCar(prefs: Preferences): Maybe<Car> {
        return carDao.getCarsMaybe().flatMap { carList: List<Car> ->
            val currentCar: Car? = carList.firstOrNull { car -> car.vin == prefs.getString(CURRENT_CAR_VIN) }
            if (currentCar == null) {
                // Returning an empty Maybe is what lets switchIfEmpty in retrievePreferredDealerID
                // emit NO_CURRENT_CAR.
                RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE) as Maybe<Car>
            } else {
                Maybe.just(currentCar)
            }
        }
    }

    private fun loadDistance(schema: DealerSchema, lng: LatLng): Single<DealerSchema> {
        // The destination is built as "lat,lon", for example "48.8,2.3".
        val destination = "${schema.geolocalization?.lat},${schema.geolocalization?.lon}"
        return mapsApiService.getDistanceMatrix(lng, destination)
                .map {
                    val distance = it.rows?.firstOrNull()?.elements?.firstOrNull()?.distance
                    // Only the first row and first element are read. A missing distance stores
                    // 0.0, and the schema is changed in place and then returned.
                    schema.distance = distance?.value?.toDouble() ?: 0.0
                    schema
                }
    }

    private fun loadDistance(list: List<DealerSchema>, lng: LatLng?): Single<List<Dealer>> {
        // All dealers go into one request, as "a,b|c,d". Element i of row 0 therefore belongs to
        // list[i].
        val destination = list.joinToString("|") { "${it.geolocalization?.lat},${it.geolocalization?.lon}" }
        return lng?.let {
            mapsApiService.getDistanceMatrix(it, destination)
                    .map {
                        val distances = it.rows?.getOrNull(0)?.elements ?: emptyList()
                        (0 until minOf(list.size, distances.size)).forEach {
                            val distance = distances[it].distance
                            list[it].distance = distance?.value?.toDouble() ?: 0.0
                        }

                        list.map { dealer -> dealerMapper.toDealer(dealer) }
                    }
        } ?: Single.just(list.map { dealer -> dealerMapper.toDealer(dealer) })
    }

    companion object {
        /**
         * These sentinels double as error messages in fetchDealer, so changing a value changes
         * what error callers see.
         */
        private const val NO_FAVORITE_DEALER_FOUND = "NO_FAVORITE_DEALER_FOUND"
        private const val NO_CURRENT_CAR = "NO_CURRENT_CAR"
        private const val CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
