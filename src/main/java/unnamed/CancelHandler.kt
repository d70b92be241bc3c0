/*
 * Adapts a function that takes an optional cause into a cancel handler, passing each cause
 * straight through to it.
 */
package unnamed

@PublishedApi
internal class CancelHandler(
    val handler: UnaryFunction<Throwable?, UnitResult>
) : CancelHandlerBase() {

    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }
    override fun toString() = "InvokeOnCancel[${handler.getClassSimpleName()}@${getHexAddress()}]"
}
