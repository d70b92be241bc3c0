/*
 * Measures lazy-layout items by index for one measure pass. Each item's content is subcomposed
 * under its provider key, and the resulting placeables are cached per index for the lifetime of
 * this scope.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class LazyLayoutMeasureScope(private val contentFactory: LazyLayoutItemContentFactory,
                             private val subcomposeScope: SubcomposeMeasureScope
) : LazyMeasureScope, MeasureScope by subcomposeScope {
    private val itemProvider: LazyLayoutItemProvider = contentFactory.itemProvider()
    /**
     * Keyed by index only: a repeat call for the same index returns the cached placeables, even
     * when different constraints are passed.
     */
    private val placeablesCache = HashMap<Int, List<Placeable>>()

    override fun measure(index: Int, constraints: Constraints): List<Placeable> {
        return placeablesCache.getOrPut(index) {
            val key = itemProvider.getKey(index)
            val contentType = itemProvider.getContentType(index)
            val itemContent = contentFactory.getContent(index, key, contentType)
            // Using the item key as the slot id keeps an item's composition tied to its key rather
            // than to its position.
            val measurables = subcomposeScope.subcompose(key, itemContent)
            val placeables = ArrayList<Placeable>(measurables.size)
            for (i in 0 until measurables.size) {
                placeables.add(measurables[i].measure(constraints))
            }
            placeables
        }
    }
}
