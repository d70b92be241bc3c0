/*
 * Each method reads the API key, token and account id through getters at call time. A token or
 * account id saved after construction is therefore used by the next call, and a missing one is
 * sent as an empty string. Most calls go through carsEndpoint; the two brand-partitioning adds use
 * carsEndpointWithException instead. Calls that return a Response leave status handling to the
 * caller, while the garage, delete and connectivity calls return Rx streams.
 */
package com.pelderio.carrepo.network

import com.pelderio.carrepo.models.AddCarRequestByVin
import com.pelderio.carrepo.models.AddCarRequestFromPlate
import com.pelderio.carrepo.models.GResponse
import com.pelderio.carrepo.models.PostValidatePairingZe
import com.pelderio.carrepo.models.characteristics.Characteristics
import com.pelderio.carrepo.models.characteristics.trackorder.OrderCharacteristicsSchema
import com.pelderio.carrepo.models.connectivity.ConnectivitySchema
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.carrepo.models.ev.PostEvSettingsBodySchema
import com.pelderio.carrepo.models.ev.PostEvSettingsSchema
import com.pelderio.carrepo.models.ev.PostSocLevelsResponseSchema
import com.pelderio.carrepo.models.ev.PostSocLevelsSchema
import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.core.models.Car
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import unnamed.CarPairingRequest
import okhttp3.ResponseBody
import unnamed.PreferencesManager

/**
 * The car back end client: each call goes to the cars endpoint with the API key, the signed-in
 * person's token and account id, and the country and language the injector sets. Every lateinit
 * property must be set before the first call.
 */
class CarAPIService {
    lateinit var carsEndpoint: CarsEndpointInterface

    lateinit var carsEndpointWithException: CarsEndpointInterfaceWithServiceCallException

    lateinit var targetApi: TargetApi

    lateinit var country: String

    /**
     * Used only by getOrderCharacteristics; the other calls send country instead.
     */
    lateinit var locale: String

    /**
     * Sent only with the alert, characteristics and vehicle-details calls.
     */
    lateinit var language: String

    lateinit var preferencesManager: PreferencesManager

    /**
     * Read on each access, so replacing targetApi changes the key used by the next call.
     */
    private val apiKey: String
        get() = targetApi.apikey

    /**
     * A null in the preferences becomes an empty string, so the call still goes out, just with an
     * empty token.
     */
    private val token: String
        get() = preferencesManager.wiredToken.orEmpty()

    private val accountId: String
        get() = preferencesManager.wiredAccountId.orEmpty()

    /**
     * reason is split into its code and its label for the endpoint.
     */
    fun deleteCar(vin: String, reason: CarPairingRequest): Observable<ResponseBody> =
        carsEndpoint.deleteCar(apiKey, token, accountId, vin, country, reason.code, reason.label)

    suspend fun addCar(request: AddCarRequestByVin): Response<Unit> =
        carsEndpoint.addCar(apiKey, token, accountId, request)

    suspend fun addCar(request: AddCarRequestFromPlate): Response<Unit> =
        carsEndpoint.addCar(apiKey, token, accountId, request)

    /**
     * Unlike addCar, this goes through carsEndpointWithException; the argument's type picks the
     * VIN or plate overload at compile time.
     */
    suspend fun addCarWithBrandPartitioning(request: AddCarRequestByVin): Response<Unit> =
        carsEndpointWithException.addCarWithBrandPartitioning(apiKey, token, accountId, request)

    suspend fun addCarWithBrandPartitioning(request: AddCarRequestFromPlate): Response<Unit> =
        carsEndpointWithException.addCarWithBrandPartitioning(apiKey, token, accountId, request)

    suspend fun getAlertOts(vin: String): Response<List<OtsSchema>> =
        carsEndpoint.getAlertOts(apiKey, token, accountId, vin, country, language)

    suspend fun getEvBatterySettingsState(vin: String): Response<EvBatterySettingsSchema> =
        carsEndpoint.getBatterySettings(apiKey, token, accountId, vin, country)

    suspend fun getCharacteristics(vin: String, specifications: Boolean): Response<Characteristics> =
        carsEndpoint.getCharacteristics(apiKey, token, accountId, vin, country, language, specifications)

    /**
     * Takes the same arguments as getCharacteristics but goes to a different endpoint method.
     */
    suspend fun getVehicleDetails(vin: String, specifications: Boolean): Response<Characteristics> =
        carsEndpoint.getVehicleDetails(apiKey, token, accountId, vin, country, language, specifications)

    /**
     * Takes locale instead of country and language, and sends no account id: the order is looked
     * up by its id alone.
     */
    suspend fun getOrderCharacteristics(orderId: String): Response<OrderCharacteristicsSchema> =
        carsEndpoint.getOrderCharacteristics(apiKey, token, locale, orderId)

    suspend fun getEvSettings(vin: String): Response<EvSettingsSchema> =
        carsEndpoint.getEvSettings(apiKey, token, accountId, vin, country)

    /**
     * Returns the decoded body rather than a Response, so the caller gets no status code.
     */
    suspend fun postEvSettings(vin: String, body: PostEvSettingsBodySchema): PostEvSettingsSchema =
        carsEndpoint.postEvSettings(apiKey, token, accountId, vin, country, body)

    /**
     * The three values are wrapped in one PostSocLevelsSchema body, and lastEnergyUpdateTimestamp
     * is passed through unchanged.
     */
    suspend fun postSocLevels(
        vin: String,
        socMin: Int,
        socTarget: Int,
        lastEnergyUpdateTimestamp: String
    ): Response<PostSocLevelsResponseSchema> =
        carsEndpoint.postSocLevels(
            apiKey, token, accountId, vin, country,
            PostSocLevelsSchema(socMin, socTarget, lastEnergyUpdateTimestamp)
        )

    /**
     * The activation code travels in a PostValidatePairingZe body.
     */
    suspend fun postValidatePairingZe(vin: String, activationCode: String): Response<Unit> =
        carsEndpoint.postValidatePairingZe(apiKey, token, accountId, vin, country, PostValidatePairingZe(activationCode))

    suspend fun disconnectCar(vin: String): Response<Unit> =
        carsEndpoint.disconnectCar(apiKey, token, accountId, vin, country)

    /**
     * Sends no vin filter and the caller's trackOrder, and returns the raw GResponse.
     */
    fun getGarage(trackOrder: Boolean): Observable<GResponse> =
        carsEndpoint.getGarage(apiKey, token, accountId, country, trackOrder, null)

    /** The garage's cars: only the car of [vin], or all of them when [vin] is null. */
    fun getGarageByVinOrFullGarageIfNull(vin: String?): Observable<List<Car>> =
        carsEndpoint.getGarage(apiKey, token, accountId, country, null, vin).map { it.vehicleLinks }

    /**
     * Behaves like getGarageByVinOrFullGarageIfNull with a non-null vin; trackOrder is left null
     * in both.
     */
    fun getGarageByVin(vin: String): Observable<List<Car>> = getGarageByVinOrFullGarageIfNull(vin)

    fun getConnectivity(vin: String): Single<ConnectivitySchema> =
        carsEndpoint.getConnectivity(apiKey, token, accountId, vin, country)
}
