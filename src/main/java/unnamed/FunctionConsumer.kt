/*
 * Adapts a one-argument function into a consumer and discards the function's result.
 */
package unnamed

class FunctionConsumer(private val function: UnaryFunction<Any, Any>) : Consumer2 {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
