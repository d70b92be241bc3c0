/*
 * Maps HttpException and IllegalStateException to the same resale assistance error key in the
 * inherited map.
 */
package unnamed

import retrofit2.HttpException

class ResaleAssistanceErrorMapper : ErrorMessageMapper() {

    init {
        map.putAll(listOf(HttpException::class.java to "resale_assistance_error_access_store"))
        map.putAll(listOf(IllegalStateException::class.java to "resale_assistance_error_access_store"))
    }
}
