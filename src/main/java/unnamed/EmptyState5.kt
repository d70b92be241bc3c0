/*
 * Singleton fleet management state that holds no data of its own.
 */
package unnamed

object EmptyState5 : FleetManagementState()
