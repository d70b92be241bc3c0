/*
 * Declares reading, replacing and bulk-deleting string values by key, each returned as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface KeyValueStore3 {
    fun get(key: String): Flow<String?>
    fun replace(key: String, value: String): Flow<Int>
    fun deleteAll(): Flow<Int>
}
