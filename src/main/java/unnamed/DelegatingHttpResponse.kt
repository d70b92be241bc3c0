package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

/**
 * An [HttpResponse] that takes its [call] and [content] from the arguments and answers everything else from [origin].
 * @property [origin] a source response that is being augmented.
 */
public class DelegatingHttpResponse(
    override val call: HttpClientCall,
    override val content: ByteReadChannel,
    val origin: HttpResponse
) : HttpResponse() {
    /**
     * Captured once at construction, unlike the other properties, which are read from origin on
     * every access.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext

    /**
     * Read from origin on each access, so any later change in origin shows through.
     */
    override val headers: Headers
        get() = origin.headers

    override val requestTime: GMTDate
        get() = origin.requestTime

    override val responseTime: GMTDate
        get() = origin.responseTime

    override val status: HttpStatusCode
        get() = origin.status

    override val version: HttpProtocolVersion
        get() = origin.version
}
