/*
 * Forwards resale document lookups to ResaleRepository and returns its Flow for the given id
 * unchanged.
 */
package unnamed

import com.pelderio.resale.data.ResaleRepository
import kotlinx.coroutines.flow.Flow

class ResaleDocumentProvider(
    val resaleRepository: ResaleRepository
) {
    suspend fun getResaleDocument(resaleId: String): Flow<ResaleDocument> =
        resaleRepository.getResaleDocument(resaleId)
}
