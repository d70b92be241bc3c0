/*
 * Validation outcome: Idle, Success with a string payload, or Error with a message and optional
 * extra data.
 */
package com.pelderio.virtualkey.domain.usecase.useractivation

sealed class ValidationResult {
    object Idle : ValidationResult()
    data class Success(val data: String) : ValidationResult()
    data class Error(
        val message: String,
        val data: Any? = null
    ) : ValidationResult()
}
