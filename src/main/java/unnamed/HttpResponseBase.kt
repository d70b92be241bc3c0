/*
 * Abstract HTTP response that exposes the call, body channel, headers, status, timing and protocol
 * version. It also acts as a coroutine scope over the context that a subclass supplies.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.request
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

abstract class HttpResponseBase : HttpMessage, CoroutineScope {
    abstract val call: HttpClientCall
    abstract override val coroutineContext: CoroutineContext

    abstract val content: ByteReadChannel
    abstract override val headers: Headers
    abstract val status: HttpStatusCode
    abstract val requestTime: GMTDate
    abstract val responseTime: GMTDate
    abstract val version: HttpProtocolVersion

    override fun toString(): String {
        // The summary text combines the request URL with the status.
        return "HttpResponse[${request.url}, $status]"
    }
}
