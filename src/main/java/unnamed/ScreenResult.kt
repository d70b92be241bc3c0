/*
 * Closed set of screen states: three singleton states, plus errors carrying a throwable or an HTTP
 * code and message.
 */
package unnamed

sealed class ScreenResult {
    object Loading: ScreenResult()
    object Idle: ScreenResult()
    object Cancelled: ScreenResult()
    data class Exception(val throwable: Throwable): ScreenResult()
    data class HttpUnsuccessfulError(
            val httpCode: Int = -1,
            val errorMsg: String? = null
    ): ScreenResult()
}
