package unnamed

import kotlin.Result

interface OffersCatalogProvider {
    /**
     * Each emission carries either the offer list or a failure wrapped in Result.
     */
    val offersCatalog: Flow<Result<List<SubscriptionOffer>>>
}
