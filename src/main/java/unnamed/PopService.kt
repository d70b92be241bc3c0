package unnamed
import io.reactivex.Single
import io.reactivex.Completable

/**
 * V1 calls are keyed by popId and V2 by consentId; otherwise the init and validation signatures
 * match.
 */
interface PopService {

    fun postPopInitV1(popId: String, brand: String, locale: String): Single<PopInit>

    fun postPopValidV1(
        popId: String,
        vin: String,
        otpEntered: String,
        brand: String,
        locale: String
    ): Completable

    fun postPopInitV2(consentId: String, brand: String, locale: String): Single<PopInit>

    fun postPopValidV2(
        consentId: String,
        vin: String,
        otpEntered: String,
        brand: String,
        locale: String
    ): Completable
}
