/*
 * Submits a pop validation for the car whose VIN is stored in preferences, passing the wired token
 * and account id to the V2 or V1 repository call.
 */
package unnamed
import io.reactivex.Completable

class PopValidationUseCase(
    private val mileagePairingRepository: PopService,
    private val remoteConfig: RemoteConfig,
    private val prefs: Preferences2
) {

    fun execute(
        popId: String,
        mileageValue: String,
    ): Completable {
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
        // A missing or empty VIN becomes an error Completable rather than a thrown exception, so
        // callers see it only on subscribe.
        if (vin.isNullOrEmpty()) return Completable.error(IllegalArgumentException(NULL_VIN))
        val wiredToken = prefs.getWiredToken()
        val wiredAccountId = prefs.getWiredAccountId()
        // Only a true flag selects V2.
        return when (remoteConfig.getBoolean("merging_pairing_otp_mileage_V2")) {
            true -> mileagePairingRepository.postPopValidV2(vin, popId, mileageValue, wiredToken, wiredAccountId)
            else -> mileagePairingRepository.postPopValidV1(vin, popId, mileageValue, wiredToken, wiredAccountId)
        }
    }

    companion object {
        private const val NULL_VIN = "Vin is null"
    }
}
