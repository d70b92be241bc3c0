/*
 * Pairs two LiveData sources through a MediatorLiveData that caches each side's latest value in a
 * local variable and emits again whenever either source changes.
 */
package com.pelderio.shared.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

fun <A, B> LiveData<A>.map(function: (A) -> B): LiveData<B> {
    return this.map(function)
}

fun <A, B> LiveData<A>.switchMap(function: (A) -> LiveData<B>): LiveData<B> {
    return this.switchMap(function)
}

fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> {
    return zipLiveData(this, b)
}

fun <A, B> LiveData<List<A>>.zipList(b: LiveData<List<B>>): LiveData<Pair<List<A>, List<B>>> {
    return zipListLiveData(this, b)
}

fun <A, B> zipListLiveData(
    a: LiveData<List<A>>,
    b: LiveData<List<B>>
): LiveData<Pair<List<A>, List<B>>> = MediatorLiveData<Pair<List<A>, List<B>>>().apply {
    // Each side starts empty and a null list also becomes empty, so the first update from either
    // source emits at once: a = [1] before b sends anything gives ([1], []).
    var lastA: List<A> = emptyList()
    var lastB: List<B> = emptyList()

    fun emit() {
        this@apply.value = lastA to lastB
    }

    this.addSource(a) {
        lastA = it ?: emptyList()
        emit()
    }
    this.addSource(b) {
        lastB = it ?: emptyList()
        emit()
    }
}


fun <A, B> zipLiveData(
    a: LiveData<A>,
    b: LiveData<B>
): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().apply {
    var lastA: A? = null
    var lastB: B? = null

    fun emit() {
        val localLastA = lastA
        val localLastB = lastB
        // Nothing is emitted until both sides hold non-null values: a = 1 alone emits nothing,
        // then b = "x" gives (1, "x"), and a = 2 then gives (2, "x").
        if (localLastA != null && localLastB != null) {
            this@apply.value = Pair(localLastA, localLastB)
        }
    }

    addSource(a) {
        lastA = it
        emit()
    }
    addSource(b) {
        lastB = it
        emit()
    }
}
