/*
 * Deletes or sets the favorite dealer of a vehicle by passing the API key from wiredApi, the token
 * and account id from prefs, and country to the favorites endpoint. All four lateinit fields must
 * be assigned before either call, or reading them throws UninitializedPropertyAccessException.
 * Deletion suspends; posting returns a Single subscribed on the io scheduler.
 */
package unnamed

import com.pelderio.carrepo.models.dealers.favorites.PostDealerPayload
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface
import com.pelderio.core.parsers.models.TargetApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FavoriteDealersRepository {

    lateinit var favoriteDealers: FavoriteDealersEndpointInterface
    lateinit var wiredApi: TargetApi
    lateinit var country: String
    lateinit var prefs: Preferences

    /**
     * Brand defaults to "RENAULT", and the credentials are passed without trimming.
     */
    suspend fun deleteFavoriteDealer(vin: String, brand: String = "RENAULT"): ApiResponse<Unit> =
        favoriteDealers.deleteFavoriteDealer(
            wiredApi.apikey,
            prefs.wiredToken,
            prefs.wiredAccountId,
            vin,
            country,
            brand
        )

    /**
     * Key, token and account id are trimmed here, and a null dealerName is sent as an empty
     * string.
     */
    fun postFavoriteDealer(vin: String, dealerId: String, dealerName: String? = null, brand: String = "RENAULT"): Single<ApiResponse<Void>> =
        favoriteDealers.changeFavoriteDealer(
            apiKey = wiredApi.apikey.trim(),
            token = prefs.wiredToken.trim(),
            accountId = prefs.wiredAccountId.trim(),
            vin = vin,
            country = country,
            request = PostDealerPayload(
                dealerName = dealerName.orEmpty(),
                dealerId = dealerId,
                brand = brand
            )
        ).subscribeOn(Schedulers.io())
            .doFinally {
                Thread.currentThread().name
            }

    companion object
}
