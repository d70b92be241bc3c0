/*
 * Contract for handling a back press and reporting a Boolean result.
 */
package unnamed

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
