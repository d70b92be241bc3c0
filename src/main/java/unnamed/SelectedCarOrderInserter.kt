/*
 * Marks a car order as selected in the repository, found either by order UUID or by VIN, and both
 * calls suspend.
 */
package unnamed

import com.pelderio.carrepo.state.data.repositories.SelectedCarOrderRepository

class SelectedCarOrderInserter(private val selectedCarOrderRepository: SelectedCarOrderRepository) {
    suspend fun insertByOrderUuid(orderUuId: String) {
        selectedCarOrderRepository.insertSelectedCarOrderByUuid(orderUuId)
    }

    suspend fun insertByVin(vin: String) {
        selectedCarOrderRepository.insertSelectedCarOrderByVin(vin)
    }
}
