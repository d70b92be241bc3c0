package unnamed

/**
 * Receives each new constraint value of type T after a change.
 */
interface ConstraintChangeListener<T> {

    /**
     * Called when a constraint changed.
     *
     * @param constraint New constraints
     */
    fun onConstraintChanged(constraint: T)
}
