/*
 * Forwards every SourceType0 call to the wrapped source, adds a fixed toggleable state, and names
 * itself by the wrapped source's class.
 */
package unnamed

import androidx.compose.ui.state.ToggleableState

internal class ToggleableSourceWrapper(
    private val source: SourceType0<Any>,
    private val state: ToggleableState
) : SourceType0<Any> by source, ToggleableProvider {
    override fun providesSourceName(): String {
        return source::class.java.name
    }

    override fun providesToggleableState(): ToggleableState {
        return state
    }
}
