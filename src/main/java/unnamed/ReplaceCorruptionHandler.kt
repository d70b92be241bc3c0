/*
 * When stored data is reported corrupt, returns whatever produceNewData builds from the exception,
 * which DataStore then uses in place of the corrupt data.
 */
package unnamed

import androidx.datastore.core.CorruptionException

internal class ReplaceCorruptionHandler<T>(
    val produceNewData: UnaryFunction<CorruptionException, T>,
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}
