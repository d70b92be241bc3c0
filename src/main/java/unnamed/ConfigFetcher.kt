/*
 * Fetches config for string parameters and reports a JSON result or an error message through
 * suspend callbacks.
 */
package unnamed

import org.json.JSONObject

interface ConfigFetcher {

    suspend fun doConfigFetch(params: Map<String, String>, success: suspend (JSONObject) -> Unit, failure: suspend (String) -> Unit)
}
