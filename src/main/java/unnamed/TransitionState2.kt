/*
 * Keeps a current and a target state, both starting at the initial value; the target is publicly
 * settable, the current only within the module.
 */
package unnamed

import androidx.compose.animation.core.Transition

class TransitionState2<S>(
    initialState: S,
) : aab<S>() {
    private val currentStateValue: gm7<S> = mutableStateOf(initialState)
    private val targetStateValue: gm7<S> = mutableStateOf(initialState)

    override var currentState: S
        get() = currentStateValue.value
        internal set(value) {
            currentStateValue.value = value
        }

    override var targetState: S
        get() = targetStateValue.value
        public set(value) {
            targetStateValue.value = value
        }

    val isIdle: Boolean
        get() = currentState == targetState && !isRunning

    internal override fun transitionConfigured(transition: Transition<S>) {
    }

    internal override fun transitionRemoved() {
    }
}
