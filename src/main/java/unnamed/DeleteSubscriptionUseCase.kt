/*
 * Deletes a subscription by id and passes the repository's ScreenResult straight back to the
 * caller.
 */
package unnamed

class DeleteSubscriptionUseCase(private val repository: SubscriptionRepository ) {
    suspend operator fun invoke(subscriptionId: String): ScreenResult {
        return repository.deleteSubscription(subscriptionId = subscriptionId)
    }
}
