package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] that exposes the channel it works with.
 */
public interface ChannelCoroutineScope : CoroutineScope {
    /**
     * The channel that coroutines launched in this scope work with.
     */
    public val channel: ScopeChannel

    override val coroutineContext: CoroutineContext
}
