/*
 * Takes values directly or from a LiveData source, and exposes the latest one.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.DisposableHandle

interface ValueEmitter<T : Any?> {
    val latestValue: T?
    suspend fun emit(value: T)
    suspend fun emitSource(source: LiveData<T>): DisposableHandle
}
