/*
 * Exposes the customer session lookup as a callable use case that delegates straight to the
 * repository.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.repository.CustomerComChannelRepository
import kotlinx.coroutines.flow.Flow

class CustomerSessionUseCase(private val customerComChannelRepository: CustomerComChannelRepository) {
    /**
     * The repository's flow is returned unchanged, so a null session reaches the collector as is.
     */
    suspend operator fun invoke(customerId: String): Flow<CustomerSession?> {
        return customerComChannelRepository.getCustomerSession(customerId)
    }
}
