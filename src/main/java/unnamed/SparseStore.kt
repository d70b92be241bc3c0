/*
 * A thin wrapper over Android's SparseArray that adds Kotlin operators for in, indexing and
 * assignment; the default constructor starts at capacity 10.
 */
package unnamed

import android.util.SparseArray

class SparseStore<E> private constructor(private val sparseArray: SparseArray<E>) {

    fun clear() = sparseArray.clear()

    /**
     * Checks only whether the key is present, so a key stored with a null value still counts.
     */
    operator fun contains(key: Int): Boolean = sparseArray.indexOfKey(key) >= 0

    operator fun get(key: Int): E? = sparseArray[key]
    operator fun get(key: Int, defaultValue: E) = sparseArray[key, defaultValue]

    val size: Int get() = sparseArray.size()

    fun remove(key: Int) = sparseArray.remove(key)

    operator fun set(key: Int, value: E) {
        sparseArray.put(key, value)
    }

    constructor(initialCapacity: Int = 10) : this(SparseArray<E>(initialCapacity))
}
