/*
 * Two fixed pull-to-refresh distances in dp: threshold 80, refreshing offset 56.
 */
package unnamed

import androidx.compose.ui.unit.dp

object PullRefreshDefaults {

    val RefreshThreshold = 80.dp

    val RefreshingOffset = 56.dp
}
