/*
 * Merges two LiveData sources into one that emits a Pair of their latest values; each source
 * callback stores its value in a shared local, then rebuilds the pair.
 */
package com.pelderio.core.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> LiveData<A>.merge(b: LiveData<B>): LiveData<Pair<A?, B?>> {
    return mergeLiveData(this, b)
}

fun <A, B> mergeLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    val mediator = MediatorLiveData<Pair<A?, B?>>()
    // Null until a emits, so the first side of a pair may be null.
    var lastA: A? = null
    var lastB: B? = null

    // Emits only once at least one of the sources has delivered a non-null value
    fun update() {
        if (lastA != null || lastB != null) {
            mediator.value = Pair(lastA, lastB)
        }
    }

    mediator.addSource(a) {
        lastA = it
        update()
    }
    mediator.addSource(b) {
        lastB = it
        update()
    }
    return mediator
}
