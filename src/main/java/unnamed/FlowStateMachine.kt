/*
 * Sets up a StateMachine over HttpResponseBase and UnitResult with phases Before, State and After,
 * shared through the companion.
 */
package unnamed

internal class FlowStateMachine(
    override val developmentMode: Boolean = false
) : StateMachine<HttpResponseBase, UnitResult>(before, state, after) {

    companion object {

        val before = Phase("Before")
        val state = Phase("State")
        val after = Phase("After")
    }
}
