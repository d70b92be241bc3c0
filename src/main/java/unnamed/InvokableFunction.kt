/*
 * An abstract base that makes subclasses implement invoke on one nullable argument.
 */
package unnamed

abstract class InvokableFunction : ScopedFunction() {
    abstract override operator fun invoke(argument: Any?): Any?
}
