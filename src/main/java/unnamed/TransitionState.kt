package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Contains the states and transition state of a [Transition].
 */
sealed class TransitionState<S> {
    /**
     * Returns the current state of the underlying [Transition].
     */
    abstract var currentState: S
        /**
         * Only code inside this module may move the current state.
         */
        internal set

    /**
     * Returns the target state of the underlying [Transition].
     */
    abstract var targetState: S
        /**
         * The target state is likewise settable only within the module, through the owning
         * Transition.
         */
        internal set

    /**
     * Backing state for [isRunning]
     */
    private val isRunningState = mutableStateOf(false)

    /**
     * Whether the underlying [Transition] is running.
     */
    internal var isRunning by isRunningState

    /**
     * Called with the [Transition] these states belong to once it is configured.
     */
    internal abstract fun transitionConfigured(transition: Transition<S>)

    /**
     * Called when the [Transition] these states belong to is removed.
     */
    internal abstract fun transitionRemoved()
}
