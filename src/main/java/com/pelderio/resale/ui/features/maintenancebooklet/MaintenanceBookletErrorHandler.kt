/*
 * Turns a throwable from the maintenance booklet download into an ErrorDisplayHandler, which
 * supplies an error code and a message taken from the wording map. HTTP errors are resolved here
 * by their status code, and every other throwable is delegated to the injected ErrorMapper.
 */
package com.pelderio.resale.ui.features.maintenancebooklet

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import retrofit2.HttpException
import unnamed.ErrorMapper
import unnamed.WordingUtils

class MaintenanceBookletErrorHandler(
    private val kamereon2ErrorAdapter: ErrorMapper
) {

    /**
     * Each entry pairs the code returned by getErrorCode with the wording key that getErrorMessage
     * looks up.
     */
    enum class MaintenanceBookletErrorEnum(val code: String, val wordingKey: String) : ErrorDisplayHandler {

        NOT_OWNER("403", MAINTENANCE_BOOKLET_ERROR_DOWNLOAD_NON_OWNER),
        OTHER("No Data", MAINTENANCE_BOOKLET_ERROR_DOWNLOAD);

        override fun getErrorCode(): String =
            code

        override fun getErrorMessage(wording: Map<String, String>): String =
            WordingUtils.getOrKey(wording, wordingKey)
    }

    fun handleError(exception: Throwable): ErrorDisplayHandler =
        if (exception is HttpException) {
            // For example, HTTP 403 gives NOT_OWNER with code "403", while HTTP 500 gives OTHER
            // with code "No Data".
            when (exception.code()) {
                403 -> MaintenanceBookletErrorEnum.NOT_OWNER
                else -> MaintenanceBookletErrorEnum.OTHER
            }
        } else {
            kamereon2ErrorAdapter.handleError(exception)
        }

    companion object {
        private const val MAINTENANCE_BOOKLET_ERROR_DOWNLOAD_NON_OWNER = "maintenance_booklet_error_download_non_owner"
        private const val MAINTENANCE_BOOKLET_ERROR_DOWNLOAD = "maintenance_booklet_error_download"
    }
}
