package unnamed

import kotlinx.coroutines.flow.Flow

import com.pelderio.resale.data.ResaleRepository

class BatteryCertificatesSource(
    private val resaleRepository: ResaleRepository
) {
    /**
     * Forwards the id unchanged; success and failure both come back inside the Flow.
     */
    suspend fun getBatteriesCertificates(id: String): Flow<BatteryCertificate> =
        resaleRepository.getBatteriesCertificates(id)
}
