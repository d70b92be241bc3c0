/*
 * Outcome of a password reset: success, or failure carrying an error code.
 */
package com.accenture.bradeza.features.signin

sealed class ResetPasswordResult {

    data class ResetFailed(val errorCode: Int) : ResetPasswordResult()
    object ResetSucceeded : ResetPasswordResult()
}
