/*
 * Models the states a polled operation can report, from in-progress steps to terminal success or
 * failure. Raw status strings become singleton states, or error cases that carry a category id and
 * error code. Callers build values through from.
 */
package com.pelderio.network.lp

sealed class Status2 {

    /**
     * Terminal error states:
     * 1. REJECTED
     * 2. CANCELLED
     */
    sealed class Error(
        open val categoryId: Int?,
        open val errorCode: String?
    ) : Status2() {
        data class Rejected(
            override val categoryId: Int? = null,
            override val errorCode: String? = null
        ) : Error(categoryId, errorCode)

        data class Cancelled(
            override val categoryId: Int? = null,
            override val errorCode: String? = null
        ) : Error(categoryId, errorCode)
    }

    object Pending : Status2()
    object Synchronized : Status2()
    object Created : Status2()

    /**
     * Terminal success state.
     */
    object Completed : Status2()

    /**
     * Returned for a null status or any unlisted string.
     */
    object Unknown : Status2()

    companion object {
        /**
         * Both spellings CANCELED and CANCELLED give Cancelled; matching is exact and
         * case-sensitive, so "completed" yields Unknown.
         */
        fun from(status: String?, categoryId: Int?, errorCode: String?) =
            when (status) {
                "SYNCHRONIZED" -> Synchronized
                "CREATED" -> Created
                "PENDING" -> Pending
                "COMPLETED" -> Completed
                "CANCELED", "CANCELLED" -> Error.Cancelled(categoryId, errorCode)
                "REJECTED" -> Error.Rejected(categoryId, errorCode)
                else -> Unknown
            }
    }
}
