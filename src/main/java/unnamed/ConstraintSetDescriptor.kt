package unnamed

/**
 * A constraint set represents a complete description of the layout regarding
 * how the constraints are defined.
 */
class ConstraintSetDescriptor internal constructor(
    val description: UnaryFunction<ConstraintScope, Unit>,
    override val extendFrom: TransitionModifier? = null
) : ConstraintSetDelegate {

    /**
     * A fresh scope each call; description fills it before applyTo writes it into state.
     */
    override fun applyToState(state: State2) = with(ConstraintScope()) {
        description.invoke(this)
        applyTo(state)
    }

    override fun override(name: String, f: Float): TransitionModifier {
        return this
    }
}
