/*
 * Carries a failed service call's error body, message and cause as an unchecked exception.
 */
package com.pelderio.shared.network

class ServiceCallException(
    private val error: Any?,
    override val message: String = "",
    val throwable: Throwable
) : RuntimeException() {
    fun <T> asErrorBody(): T? {
        // Returns null when no error body was stored.
        return error?.let { it as T }
    }
}
