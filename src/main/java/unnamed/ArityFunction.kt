package unnamed

import kotlin.Function as FunctionDelegate

/**
 * Adds an arity to [FunctionDelegate]; R is covariant and may be nullable.
 */
internal interface ArityFunction<out R : Any?> : FunctionDelegate<R> {

    /**
     * Returns the arity of this function.
     */
    val arity: Int
}
