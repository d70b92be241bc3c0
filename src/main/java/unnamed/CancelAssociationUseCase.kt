package unnamed

/**
 * Tells the association repository that the user cancelled the car discovery.
 */
class CancelAssociationUseCase(private val associationRepository: CarAssociationManager) {
    fun execute() {
        associationRepository.onAssociationDiscoveryCancelled()
    }
}
