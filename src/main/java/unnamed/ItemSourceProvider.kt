/*
 * Supplies a lazy Compose layout with its item count, a key for each index, content types and item
 * content. Keys default to getDefaultLazyLayoutKey, getIndex returns -1 and getContentType returns
 * null unless an implementer overrides them.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
interface ItemSourceProvider {
    val itemCount: Int

    fun getKey(index: Int): Any = getDefaultLazyLayoutKey(index)

    fun getIndex(item: Any?): Int = -1

    fun getContentType(index: Int): Any? = null

    @Composable
    fun Item(index: Int, item: Any?)
}
