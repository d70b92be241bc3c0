/*
 * Each emitted value is passed straight to the channel's send.
 */
package unnamed

import kotlinx.coroutines.channels.g

class ChannelEmitter<T>(val channel: g<T>) : cj4<T> {

    override suspend fun emit(value: T) = channel.send(value)
}
