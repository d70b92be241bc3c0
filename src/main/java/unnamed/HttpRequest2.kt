package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext

/**
 * HTTP request.
 */
interface HttpRequest2 : ru5, zk1 {

    /**
     * Request URL.
     */
    val url: Url

    /**
     * Http method.
     */
    val method: uu5

    /**
     * Outgoing content.
     */
    val content: OutgoingContent

    /**
     * Call this request belongs to.
     */
    val call: HttpClientCall

    /**
     * Attributes of the request.
     */
    val attributes: lr

    /**
     * Headers of this request. The coroutine context below is read from call on each access and is
     * never stored here.
     */
    override val headers: nr5

    /**
     * Continuation call context.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
