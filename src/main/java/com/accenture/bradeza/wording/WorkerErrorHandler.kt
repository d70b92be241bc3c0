/*
 * Chooses what a long poll shows. handleError turns a polling timeout into the inner LongPollError
 * and passes any other throwable to the Kamereon 2 adapter. longPollWordingFromStatus picks a
 * wording key from the final poll status.
 */
package com.accenture.bradeza.wording

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.network.lp.facades.RxPollingService

import renault.glue.kamareon.domain.models.PollStatusDomain

import unnamed.Kamereon2ErrorAdapter
import unnamed.getOrKey

class WorkerErrorHandler(private val kamereon2ErrorAdapter: Kamereon2ErrorAdapter) {
    /**
     * Maps long-poll timeouts to a [LongPollError] and delegates any other error
     * to the Kamereon 2 error adapter.
     */
    fun handleError(throwable: Throwable): ErrorDisplayHandler {
        return when (throwable) {
            is RxPollingService.RxTimeoutException -> LongPollError()
            else -> kamereon2ErrorAdapter.handleError(throwable)
        }
    }

    /**
     * Returns a key, not text. SUCCESS gives the schedule edit success key and TIMEOUT the long
     * poll error key, while null or any other status keeps defaultWording.
     */
    fun longPollWordingFromStatus(status: PollStatusDomain?, defaultWording:String = "banner_title_oups"): String {
        var key = defaultWording
        when (status) {
            PollStatusDomain.SUCCESS -> {
                key = "charge_schedule_edit_success_banner"
            }

            PollStatusDomain.TIMEOUT -> {
                key = "long_poll_error_message"
            }

            else -> {}
        }
        return key
    }

    /**
     * Reports the fixed code "No Data" and looks up its message by key in the wording map the
     * caller passes in.
     */
    inner class LongPollError : ErrorDisplayHandler {
        override fun getErrorMessage(wording: Map<String, String>): String {
            return wording.getOrKey("long_poll_timeout_message")
        }

        override fun getErrorCode(): String {
            return "No Data"
        }
    }
}
