/*
 * Forwards MarkerInterface interactions into a shared flow that collectors read through
 * interactions.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.foundation.gestures.FlingBehavior

class InteractionEmitter : FlingBehavior {
    /**
     * With 16 extra slots and DROP_OLDEST, emit never suspends and tryEmit succeeds; lagging
     * collectors lose the oldest items.
     */
    override val interactions = MutableSharedFlow<MarkerInterface>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override suspend fun emit(interaction: MarkerInterface) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: MarkerInterface): Boolean = interactions
        .tryEmit(interaction)
}
