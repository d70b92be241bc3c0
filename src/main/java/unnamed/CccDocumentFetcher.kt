/*
 * Callable wrapper that passes a vin and a document type, either of which may be null, straight to
 * the repository and returns the repository's flow of documents.
 */
package unnamed

import com.pelderio.maintenancerepo.maintenances.data.datasource.repository.CustomerComChannelRepository
import kotlinx.coroutines.flow.Flow

class CccDocumentFetcher(
    private val repository: CustomerComChannelRepository
) {
    suspend operator fun invoke(vin: String?, documentType: String?): Flow<CCCDocument?> =
        repository.getCCCDocument(vin, documentType)
}
