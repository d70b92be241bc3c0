/*
 * Declares a one-argument function type that extends BaseFunction with the same result type.
 */
package unnamed

interface UnaryFunction<P1, out R> : BaseFunction<R> {
    fun invoke(arg1: P1): R
}
