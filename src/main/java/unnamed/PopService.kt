/*
 * Declares calls that return a PopInit for a vin, token and account, and calls that post a pop ID
 * with a mileage value, reporting only completion or error.
 */
package unnamed
import io.reactivex.Single
import io.reactivex.Completable

/**
 * V1 and V2 take the same arguments and reach different endpoints.
 */
interface PopService {

    fun postPopInitV1(vin: String, wiredToken: String, accountId: String): Single<PopInit>

    fun postPopValidV1(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String
    ): Completable

    fun postPopInitV2(vin: String, wiredToken: String, accountId: String): Single<PopInit>

    fun postPopValidV2(
        vin: String,
        popId: String,
        mileageValue: String,
        wiredToken: String,
        accountId: String
    ): Completable
}
