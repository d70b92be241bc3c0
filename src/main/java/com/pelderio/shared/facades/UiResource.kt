/*
 * Wraps Resource with an ErrorDisplayHandler, so UI code can ask any result for an error message.
 * The factories build the success and error states.
 */
package com.pelderio.shared.facades

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.getOrKey

class UiResource<T> constructor(status: Status, data: T?, val errorHandler: ErrorDisplayHandler) :
        Resource<T>(status, data, null, null as Throwable?) {

    companion object {
        /**
         * Success gets a handler that ignores its state and returns the getOrKey lookup of
         * banner_title_oups.
         */
        fun <T> success(data: T): UiResource<T> {
            return UiResource(Status.SUCCESS, data, object : ErrorDisplayHandler {
                override fun getErrorMessage(wording: Map<String, String>): String =
                        wording.getOrKey("banner_title_oups")
            })
        }

        @JvmStatic
        fun <T> error(errorHandler: ErrorDisplayHandler): UiResource<T> =
                UiResource(Status.ERROR, null, errorHandler)

    }
}
