/*
 * Opens an exchange for the call and sends the request on through a copy of the chain that carries
 * it.
 */
package unnamed

object ExchangeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): AwaitResult {
        // Needs a RealInterceptorChain; any other Chain type throws ClassCastException here.
        val realChain = chain as RealInterceptorChain
        val call = realChain.call
        val exchange = call.initExchange(realChain)

        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }
}
