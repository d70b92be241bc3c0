package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that also provide access to a [SavedStateRegistry].
 */
interface SavedStateLifecycleOwner : LifecycleOwner {

    override val lifecycle: Lifecycle

    /**
     * The registry is exposed alongside the lifecycle it is tied to.
     */
    val savedStateRegistry: SavedStateRegistry
}
