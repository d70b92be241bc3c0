/*
 * Contract for applying an Offset scroll from a NestedScrollSource, with or without overscroll,
 * returning an Offset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

interface NestedScrollHandler2 {

    fun scrollBy(offset: Offset, source: NestedScrollSource): Offset

    fun scrollByWithOverscroll(offset: Offset, source: NestedScrollSource): Offset
}
