/*
 * Small extensions: merging two LiveData sources, re-observing, map lookups that fall back to the
 * key, and a one-shot global-layout callback on views.
 */
package com.pelderio.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Computes a value from both sources, once each of them has emitted at least once.
 */
inline fun <T, A, B> LiveData<A>.combineAndCompute(
    other: LiveData<B>,
    crossinline onChange: (A, B) -> T,
): MediatorLiveData<T> {
    // Both flags start false, so nothing is computed until each source has delivered a value.
    var source1emitted = false
    var source2emitted = false

    val result = MediatorLiveData<T>()

    val mergeF = {
        val value1 = this.value
        val value2 = other.value

        if (source1emitted && source2emitted) {
            // Reads both sources' current values rather than the emitted one; a source holding
            // null throws here.
            result.value = onChange(value1!!, value2!!)
        }
    }

    val onFirstChanged: (A) -> Unit = {
        source1emitted = true
        mergeF.invoke()
    }
    result.addSource(this, onFirstChanged)

    val onSecondChanged: (B) -> Unit = {
        source2emitted = true
        mergeF.invoke()
    }
    result.addSource(other, onSecondChanged)

    return result
}

/**
 * Returns the mapped value, or the key itself when absent, e.g. mapOf("a" to "b") getOrKey "c"
 * gives "c".
 */
infix fun Map<String, String>.getOrKey(key: String) = get(key)
    ?: key

/**
 * Only a found value has spaces turned to newlines, e.g. "Go home" becomes "Go\nhome"; a missing
 * key is returned unchanged.
 */
fun Map<String, String>.getOrKeyAndReplaceSpaceWithReturnLine(key: String) = get(key)
    ?.replace(' ', '\n')
    ?: key

inline fun <T : View> T.onGlobalLayout(crossinline f: (T) -> Unit) = viewTreeObserver.addOnGlobalLayoutListener(
    object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes f run on one layout pass only.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f(this@onGlobalLayout)
        }
    }
)

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first lets the same observer be attached again, even to another owner, without
    // LiveData rejecting it.
    removeObserver(observer)
    observe(owner, observer)
}
