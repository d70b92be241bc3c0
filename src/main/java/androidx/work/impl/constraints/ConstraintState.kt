/*
 * Represents whether constraints hold: either met, or not met with an integer reason.
 */
package androidx.work.impl.constraints

sealed class ConstraintState {
    data class ConstraintsNotMet(val reason: Int) : ConstraintState()
    object ConstraintsMet : ConstraintState()
}
