/*
 * Requests page loads of a given load type and retries failed loads.
 */
package unnamed

import androidx.paging.LoadType

internal interface PagingLoader<Key : Any, Value : Any> {
    fun requestLoad(loadType: LoadType, source: PagingLoadState<Key, Value>)
    fun retryFailed(source: PagingLoadState<Key, Value>)
}
