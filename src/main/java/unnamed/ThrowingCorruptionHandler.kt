package unnamed

import androidx.datastore.core.CorruptionException

internal class ThrowingCorruptionHandler<T> : CorruptionHandler<T> {
    /**
     * Rethrows the same exception and never supplies a replacement value.
     */
    override suspend fun handleCorruption(ex: CorruptionException): T {
        throw ex
    }
}
