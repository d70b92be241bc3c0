/*
 * Declares a single call that fetches and measures an item, returning a Placeable subtype.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

interface Measurable2<out T : Placeable> {
    fun getAndMeasure(
        origin: Int,
        maxSize: Int,
        line: Int,
        encodedUri: Long
    ): T
}
