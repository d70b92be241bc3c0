/*
 * Declares an error handler that can also be called as a one-argument function.
 */
package unnamed

abstract class ErrorEventHandler : ErrorHandler(),
    (Any?) -> Any? {
    abstract override fun invoke(p1: Any?): Any?
}
