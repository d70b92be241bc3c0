package com.pelderio.core.facade

import androidx.lifecycle.MutableLiveData

/**
 * Returns the encapsulated value if this instance represents [Result2.Success] or [null]
 * if it is [Result2.Error] or [Result2.Loading].
 */
val <T : Any> Result2<out T>.data: T?
    get() = when (this) {
        is Result2.Success -> data
        is Result2.Error -> null
        is Result2.Loading -> null
    }

/**
 * Returns `true` if this instance represents successful outcome with non-null data.
 */
val Result2<*>.succeeded
    get() = this is Result2.Success && this.data != null

fun <T> Result2<T>.successOr(fallback: T): T {
    // A Success holding null also yields fallback, because ?: cannot tell null data from a
    // non-Success.
    return (this as? Result2.Success<T>)?.data ?: fallback
}

fun <T> Result2<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    // Error and Loading leave liveData unchanged.
    if (this is Result2.Success) liveData.value = data
}

/** The same as [succeeded], for callers that read it as a function. */
@JvmName("succeededOf")
fun Result2<*>.getSucceeded() = succeeded

/** The same as [data], for callers that read it as a function. */
@JvmName("dataOf")
fun <T : Any> Result2<out T>.getData(): T? = data
