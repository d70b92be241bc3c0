/*
 * Enumerates three withdraw outcomes: success, failure and a generic error.
 */
package com.pelderio.zepass.domain.usecase.withdraw

enum class WithdrawResultType {
    SUCCESS,
    FAILURE,
    GENERIC_ERROR
}
