/*
 * Exposes the association manager's connection check for a listener id as a suspending call.
 */
package unnamed

import java.util.UUID

class CarConnectedUseCase(private val associationRepository: CarAssociationManager) {
    suspend operator fun invoke(listenerId: UUID) {
        associationRepository.isCarConnected(listenerId)
    }
}
