/*
 * Receives a CarResult when an operation succeeds or fails.
 */
package unnamed

interface ResultCallback {
    fun onFailure(result: CarResult)
    fun onSuccess(result: CarResult)

}
