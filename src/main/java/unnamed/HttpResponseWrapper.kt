/*
 * Pairs a new HttpClientCall with an existing request context. The call is replaced, while
 * attributes, content, coroutine context, headers, method and url are read from origin on each
 * access, so later changes to origin show through.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext

internal class HttpResponseWrapper(override val call: HttpClientCall,
                                   private val origin: HttpRequestContext) : HttpRequestContext{
    override val attributes: Attributes
        get() = origin.attributes

    override val content: OutgoingContent
        get() = origin.content

    override val coroutineContext: CoroutineContext
        get() = origin.coroutineContext

    override val headers: Headers
        get() = origin.headers

    override val method: HttpMethod
        get() = origin.method

    override val url: Url
        get() = origin.url

}
