/*
 * Base for handlers that take a Throwable cause.
 */
package unnamed

internal abstract class ErrorHandler : UnaryFunction<Any, Any> {
    abstract fun invoke(cause: Throwable)
}
