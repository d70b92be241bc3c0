/*
 * Creates a client call that wraps the original call's request, and its response together with the
 * supplied content channel, with each wrapper receiving this new call.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel

class WrappedHttpClientCall(
    client: HttpClient,
    content: ByteReadChannel,
    originCall: HttpClientCall
) : HttpClientCall(client) {
    init {
        request = HttpResponseWrapper(this, originCall.request)
        response = DelegatingHttpResponse(this, content, originCall.response)
    }
}
