/*
 * Callback pair for a call: a result on success, an IOException on failure.
 */
package unnamed

import java.io.IOException

interface ResponseCallback2 {
    fun onResponse(call: Call, response: AwaitResult)
    fun onFailure(call: Call, e: IOException)
}
