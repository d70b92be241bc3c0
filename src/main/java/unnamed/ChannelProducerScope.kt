package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Scope for a producer coroutine. Its [SendChannel] interface is exposed
 * to the coroutine body.
 */
public interface ChannelProducerScope<in E> : CoroutineScope, SendChannel<E> {
  /**
   * A reference to the channel this coroutine [sends][send] elements to.
   */
  public val channel: SendChannel<E>

  /**
   * Awaits until this channel is closed and then invokes the given [block].
   */
  public suspend fun awaitClose(block: () -> Unit)
}
