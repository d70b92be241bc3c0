/*
 * Single-method callback called like a function with a Long id.
 */
package unnamed

interface InvokeCallback {
    operator fun invoke(invocationIdFromTheAdManager: Long)

}
