/*
 * Suspend contract to test whether data needs migrating, transform it, and clean up.
 */
package unnamed

interface DataMigration<T> {
    suspend fun shouldMigrate(data: T): Boolean

    suspend fun migrate(data: T): T

    suspend fun cleanUp()
}
