/*
 * Models a share outcome: idle, success with returned text, or an error with a message and
 * optional payload.
 */
package com.pelderio.virtualkey.domain.usecase.sharekey

sealed class ShareVkResult {
    object Idle : ShareVkResult()
    data class Success(val data: String) : ShareVkResult()
    data class Error(val message: String, val data: Any? = null) : ShareVkResult()
}
