/*
 * Exposes subscription offers as a Flow of Results, each holding either the offer list or a
 * failure.
 */
package unnamed

import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface OffersCatalogProvider {
    fun getOffersCatalog(): Flow<Result<List<SubscriptionOffer>>>
}
