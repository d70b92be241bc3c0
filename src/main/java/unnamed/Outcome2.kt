/*
 * A closed set of two outcomes: idle, or failed with a reason.
 */
package unnamed

sealed interface Outcome2 {
    object Idle : Outcome2
    data class Failed(val reason: String) : Outcome2
}
