package unnamed
import io.reactivex.Single as f1a
import io.reactivex.Completable as e51

/**
 * V1 calls are keyed by popId and V2 by consentId; otherwise the init and validation signatures
 * match.
 */
interface PopService {

    fun postPopInitV1(popId: String, brand: String, locale: String): f1a<PopInit>

    fun postPopValidV1(
        popId: String,
        vin: String,
        otpEntered: String,
        brand: String,
        locale: String
    ): e51

    fun postPopInitV2(consentId: String, brand: String, locale: String): f1a<PopInit>

    fun postPopValidV2(
        consentId: String,
        vin: String,
        otpEntered: String,
        brand: String,
        locale: String
    ): e51
}
