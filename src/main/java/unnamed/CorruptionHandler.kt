package unnamed

import androidx.datastore.core.CorruptionException

/**
 * This is suspending, so building the replacement data may itself call suspending functions.
 */
interface CorruptionHandler<T> {
    /**
     * Handles a [CorruptionException] and returns the data to use instead.
     *
     * @param[ex] the CorruptionException which was thrown.
     */
    suspend fun handleCorruption(ex: CorruptionException): T
}
