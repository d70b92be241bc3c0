/*
 * Decides whether pairing should be offered for a car.
 */
package unnamed

import com.pelderio.core.utils.PairingMethodEnum
import unnamed.RemoteConfig as RemoteConfigJourney

class PairingCheckUseCase(private val remoteConfigRepository: RemoteConfigJourney) {
    fun execute(carAlreadyPaired: Boolean, carGateway: String, pairingPolicy: PairingMethodEnum?): Boolean {
        // A null policy counts as inactive, and isActive is consulted with the remote config and
        // gateway only when a policy is given.
        val isPairingActive = pairingPolicy != null && pairingPolicy.isActive(remoteConfigRepository, carGateway)
        // An already paired car gives false whatever the policy.
        return !carAlreadyPaired && isPairingActive
    }
}
