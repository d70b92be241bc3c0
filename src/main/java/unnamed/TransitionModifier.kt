package unnamed

import androidx.compose.ui.layout.Measurable

/**
 * Mixin to be applied into [TransitionSpec].
 */
interface TransitionModifier {

    /**
     * Modify the [transition]
     */
    fun applyTo(transition: TransitionSpec, index: Int) {}

    /**
     * Modifies the [state].
     *
     * @param state a temporal state to be modified.
     * @param measurables the current list of measurables to be laid out.
     */
    fun applyTo(state: State2, measurables: List<Measurable>)

    /**
     * Informs if this modifier mutated the state, hence need a re-measure.
     *
     * Default implementation is pessimistic and always returns `true`;
     */
    fun isDirty(measurables: List<Measurable>): Boolean = true

    /**
     * Returns this mixin with (eventually) some [name] override value; the default
     * implementation returns this instance unchanged.
     */
    fun override(name: String, value: Float): TransitionModifier = this
}
