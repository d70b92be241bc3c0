/*
 * Item source contract that adds an item scope, header indexes and an optional key index map.
 */
package unnamed

import androidx.compose.runtime.Composable

internal interface HeaderAwareLazyItemProvider : ItemSourceProvider {
    val itemScope: androidx.compose.foundation.lazy.a_2
    val headerIndexes: List<Int>
    val keyIndexMap: androidx.compose.foundation.lazy.layout.d?

    override val itemCount: Int

    @Composable
    override fun Item(index: Int, key: Any)
}
