/*
 * Clears the stored car association for a VIN through the association manager.
 */
package unnamed

class ClearAssociatedCarUseCase(
    private val associationRepository: CarAssociationManager
) {

    fun execute(vin: String) {
        associationRepository.clearAssociatedCar(vin)
    }
}
