/*
 * Marker interface that adds no members to DataSource.
 */
package unnamed

internal interface SubscriptionWordingSource : DataSource
