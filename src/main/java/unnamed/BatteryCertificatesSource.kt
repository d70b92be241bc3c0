package unnamed

import kotlinx.coroutines.flow.Flow as DataResult

import com.pelderio.resale.data.ResaleRepository

class BatteryCertificatesSource(
    private val resaleRepository: ResaleRepository
) {
    /**
     * Forwards the id unchanged; success and failure both come back inside DataResult.
     */
    suspend fun getBatteriesCertificates(id: String): DataResult<BatteryCertificate> =
        resaleRepository.getBatteriesCertificates(id)
}
