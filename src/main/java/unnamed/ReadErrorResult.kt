/*
 * Failed result variant that holds the exception raised while reading.
 */
package unnamed

internal class ReadErrorResult<T>(
    val readException: Throwable
) : SealedBase<T>()
