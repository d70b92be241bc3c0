/*
 * Defines the outcomes of integrity operations as a sealed hierarchy of four variants, each
 * holding one value: a message, a Boolean result or an integer error code, each with its own JSON
 * adapter.
 */
package com.pelderio.security.domain.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Result types for the Integrity related operations
 */
@Keep
sealed class IntegrityResult {
    @JsonClass(generateAdapter = true)
    data class Error(val message: String) : IntegrityResult()

    @JsonClass(generateAdapter = true)
    data class NetworkError(val result: Boolean) : IntegrityResult()

    @JsonClass(generateAdapter = true)
    data class PlayStoreError(val errorCode: Int) : IntegrityResult()

    @JsonClass(generateAdapter = true)
    data class Success(val result: Boolean) : IntegrityResult()
}
