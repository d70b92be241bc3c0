/*
 * Looks up the view model store owner attached to the view tree of the current composition's view,
 * returning null when no owner is set.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

@Composable
internal fun findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    return ViewTreeViewModelStoreOwner.get(LocalView.current)
}
