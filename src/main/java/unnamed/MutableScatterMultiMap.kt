/*
 * Stores values in a scatter map behind an inline wrapper. A single value stays unboxed, and each
 * key's values pop in insertion order.
 */
package unnamed

import androidx.collection.MutableScatterMap
import kotlin.jvm.JvmInline

/**
 * Keeps one or more values per key; a key with several values holds them in a list.
 */
@JvmInline
internal value class MutableScatterMultiMap<K, V : Any>(
    val map: MutableScatterMap<K, Any>
) {
    fun put(key: K, value: V) {
        map.compute(key) { _, existing ->
            when {
                // The first value is stored bare, so no list is allocated for it.
                existing == null -> value
                existing is MutableList<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = existing as MutableList<Any>
                    list.add(value)
                    list
                }
                else -> mutableListOf(existing, value)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun pop(key: K): V? =
        map[key]?.let { entry ->
            (if (entry is MutableList<*>) {
                val list = entry as MutableList<Any>
                // Values are removed from the front, first in, first out: after put a and put b,
                // pop returns a, then b.
                val result = list.removeAt(0)
                // The key is dropped once its list empties, so later puts start again from the
                // bare case.
                if (list.isEmpty()) map.remove(key)
                result
            } else {
                map.remove(key)
                entry
            }) as V
        }
}
