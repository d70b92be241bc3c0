/*
 * Exposes a client call's request: method, URL, body, headers and attributes are read from data
 * once at construction, while the coroutine context is read from the call each time it is
 * accessed.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext

class CallRequestData internal constructor(
    override val call: HttpClientCall,
    data: bv5
) : av5 {
    override val method: uu5 = data.method
    override val url: Url = data.url
    override val content: OutgoingContent = data.body
    override val headers: nr5 = data.headers
    override val attributes: lr = data.attributes
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
