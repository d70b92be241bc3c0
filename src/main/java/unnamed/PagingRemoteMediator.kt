/*
 * Extends q89 with a state value and a suspending initialize that returns
 * RemoteMediator.InitializeAction. It also declares load and retry requests keyed by LoadType and
 * a c98 paging state, and it opts in to the experimental paging API.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.RemoteMediator

@OptIn(ExperimentalPagingApi::class)
internal interface o89<Key : Any, Value : Any> : q89<Key, Value> {

    val state: y8a<lx6>

    override fun requestLoad(
        loadType: LoadType,
        pagingState: c98
    )
    override fun retryFailed(pagingState: c98)
    suspend fun initialize(): RemoteMediator.InitializeAction
}
