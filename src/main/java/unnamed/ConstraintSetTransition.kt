package unnamed

/**
 * ConstraintSetTransition represents a transition between two ConstraintSets.
 */
interface ConstraintSetTransition {
    /**
     * startConstraintSetId is the identifier of the ConstraintSet at the start of the transition
     */
    val startConstraintSetId: String

    /**
     * endConstraintSetId is the identifier of the ConstraintSet at the end of the transition
     */
    val endConstraintSetId: String

    /**
     * applyTo is the method that applies the transition to a given target
     *
     * @param constraintLayout the target the transition is applied to
     * @param transitionId id of the transition
     */
    fun applyTo(constraintLayout: TransitionTarget, transitionId: Int)
}
