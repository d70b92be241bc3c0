/*
 * Holds the screen title and status text for a pending subscription.
 */
package unnamed

data class PendingSubscriptionWording(
    val screenTitle: String,
    val statusDescription: String
)
