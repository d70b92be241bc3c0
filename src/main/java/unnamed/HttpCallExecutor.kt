/*
 * Runs a prepared Ktor request builder as a client call, suspending meanwhile.
 */
package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder

interface HttpCallExecutor {
    suspend fun execute(it: HttpRequestBuilder): HttpClientCall
}
