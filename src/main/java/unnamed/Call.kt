/*
 * Defines one request's call: run it now or by callback, cancel it, check its state or timeout, or
 * clone it; CallFactory makes one per request.
 */
package unnamed

interface Call : Cloneable {
    fun request(): HttpRequest

    fun execute(): AwaitResult

    fun enqueue(responseCallback: ResponseCallback2)

    fun cancel()

    fun isExecuted(): Boolean

    fun isCanceled(): Boolean

    fun timeout(): CallTimeout

    public override fun clone(): Call

    fun interface CallFactory {
        fun newCall(request: HttpRequest): Call
    }
}
