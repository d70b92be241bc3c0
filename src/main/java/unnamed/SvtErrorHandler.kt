/*
 * Routes error codes: 403010 shows the popup, and any other code, including null, goes to
 * handleNonSvtError, which is empty by default.
 */
package unnamed

interface SvtErrorHandler {
    fun handleSvtSensibleError(code: String?, responseMessage: String? = null) {
        if (code.equals("403010", ignoreCase = true)) {
            showSvtErrorPopUp()
        } else {
            handleNonSvtError(responseMessage)
        }
    }

    fun handleNonSvtError(responseMessage: String?) {}

    fun showSvtErrorPopUp()
}
