/*
 * A single-method hook sees each request through a Chain, which exposes the request, forwards it
 * with proceed and gives per-call connect, read and write timeouts.
 */
package unnamed

import java.util.concurrent.TimeUnit

/**
 * Intercepts outgoing requests and the responses coming back for them.
 */
fun interface Interceptor {
    fun intercept(chain: Chain): AwaitResult

    interface Chain {
        fun request(): Request

        fun proceed(request: Request): AwaitResult

        fun connection(): Connection?
        fun call(): Call

        /**
         * Timeouts are read in milliseconds but set with any TimeUnit.
         */
        fun connectTimeoutMillis(): Int
        fun withConnectTimeout(timeout: Int, unit: TimeUnit): Chain

        fun readTimeoutMillis(): Int
        fun withReadTimeout(timeout: Int, unit: TimeUnit): Chain

        fun writeTimeoutMillis(): Int
        fun withWriteTimeout(timeout: Int, unit: TimeUnit): Chain
    }
}
