/*
 * Declares a send channel that callers can also subscribe to and cancel; the whole interface is
 * deprecated in favour of SharedFlow.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2

@Deprecated(level = DeprecationLevel.WARNING, message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported")
public interface DeprecatedBroadcastChannel<E> : SendChannel<E> {

    public override val isClosedForSend: Boolean

    public override val onSend: SelectClause2<E, SendChannel<E>>

    public override fun close(cause: Throwable?): Boolean

    @Deprecated(level = DeprecationLevel.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = ReplaceWith("trySend(element).isSuccess")
    )
    /**
     * Marked at error level, so any call here fails to compile; callers must switch to trySend.
     */
    public override fun offer(element: E): Boolean

    public override fun invokeOnClose(handler: (cause: Throwable?) -> Unit)

    /**
     * Suppresses deprecation errors so this member can still be declared while the channel type
     * itself is deprecated.
     */
    @Suppress("DEPRECATION_ERROR")
    public fun openSubscription(): ReceiveChannel<E>

    public fun cancel(cause: CancellationException? = null)

    /**
     * Hidden from source code, so callers always resolve to the CancellationException overload; it
     * remains only so already-compiled callers still link.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    public fun cancel(cause: Throwable? = null): Boolean

    public override suspend fun send(element: E)

    public override fun trySend(element: E): ChannelResult<Unit>
}
