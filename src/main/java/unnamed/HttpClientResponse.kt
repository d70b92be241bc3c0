/*
 * Builds a response from a finished call and its response data by copying status, version, timing,
 * headers and body into fixed properties.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

class HttpClientResponse(call: HttpClientCall, responseData: HttpResponseData) : gv5() {
    override val call: HttpClientCall = call
    private val callContext: CoroutineContext = responseData.callContext
    /**
     * The coroutine context is the call context taken from the response data.
     */
    override val coroutineContext: CoroutineContext
        get() = this.callContext

    override val status: ov5 = responseData.statusCode
    override val version: HttpProtocolVersion = responseData.version
    override val requestTime: GMTDate = responseData.requestTime
    override val responseTime: GMTDate = responseData.responseTime
    /**
     * A body that is not a ByteReadChannel becomes the empty channel, so content is never null.
     */
    override val content: ByteReadChannel = responseData.body as? ByteReadChannel ?: ByteReadChannel.Companion.Empty
    override val headers: nr5 = responseData.headers
}
