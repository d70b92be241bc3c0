/*
 * Lets ScatterSet be used as a Kotlin Set and gives set loops a shortcut. When the set is a
 * ScatterSetWrapper, loops run over the wrapped set directly; any other set uses the standard
 * library.
 */
package unnamed

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

internal fun <T> ScatterSet<T>.wrapIntoSet(): Set<T> = ScatterSetWrapper(this)

internal inline fun Set<Any>.fastAny(predicate: (Any) -> Boolean): Boolean {
    if (this !is ScatterSetWrapper) {
        return any(predicate)
    }
    // Returning true from inside the inline lambda leaves fastAny at once, stopping at the first
    // match.
    set.forEach { item ->
        if (predicate(item)) return true
    }
    return false
}

internal inline fun <T> Set<T>.fastForEach(action: (T) -> Unit) {
    if (this !is ScatterSetWrapper) {
        return forEach(action)
    }
    set.forEach(action)
}
