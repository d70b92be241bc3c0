package unnamed

/**
 * The orders of the signed-in person's V2G subscription (V2GSubscriptionOrdersRepositoryImpl); a
 * failed call or an answer without orders is a failure.
 */
interface SubscriptionOrdersRepository {
    suspend fun getOrders(): kotlin.Result<List<SubscriptionOrder>>
}
