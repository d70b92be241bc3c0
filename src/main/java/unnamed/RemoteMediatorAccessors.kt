/*
 * Builds a paging remote mediator accessor by passing the scope and delegate mediator to
 * RemoteMediatorAccessImpl.
 */
package unnamed

import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediatorAccessImpl

public fun <Key: Any, Value: Any> RemoteMediatorAccessor(
    scope: zk1,
    delegate: RemoteMediator<Key, Value>
): PagingRemoteMediator<Key, Value> {
    return RemoteMediatorAccessImpl(scope, delegate)
}
