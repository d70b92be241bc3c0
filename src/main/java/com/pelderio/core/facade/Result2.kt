/*
 * Models an outcome as success carrying data, error carrying an exception and optional message, or
 * loading.
 */
package com.pelderio.core.facade

sealed class Result2<out R> {

    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val exception: Exception, val message: String? = null) : Result2<Nothing>()
    object Loading : Result2<Nothing>()

    /**
     * The error form prints only the exception, not the message.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
