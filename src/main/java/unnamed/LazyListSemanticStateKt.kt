/*
 * Gives composables a ScrollSemanticState for a lazy list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberLazyListSemanticState(state: LazyListState, isVertical: Boolean): ScrollSemanticState {
    // The same LazyLayoutSemanticState is reused until the list state or the orientation changes.
    return remember(state, isVertical) {
        LazyLayoutSemanticState(state, isVertical)
    }
}
