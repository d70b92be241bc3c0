package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.repository.CustomerComChannelRepository

class CccDocumentFetcher(
    private val repository: CustomerComChannelRepository
) {
    /**
     * Passes vin and documentType to the repository unchanged.
     */
    suspend operator fun invoke(vin: String, documentType: String): ApiResult<CCCDocument> =
        repository.getCCCDocument(vin, documentType)
}
