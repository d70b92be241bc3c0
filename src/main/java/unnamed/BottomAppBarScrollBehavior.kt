/*
 * Describes a bottom app bar's scroll behavior: its state, whether it is pinned, optional settling
 * animations and a nested-scroll connection.
 */
package unnamed

import androidx.compose.material3.BottomAppBarState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

interface BottomAppBarScrollBehavior {

    val state: BottomAppBarState

    val snapAnimationSpec: Vectorizable3<Float>?

    val flingAnimationSpec: Vectorizer<Float>?

    val isPinned: Boolean

    val nestedScrollConnection: NestedScrollConnection
}
