/*
 * Creates new FrameLayout layout params that fill the parent in both dimensions.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout

fun getMatchParent(): FrameLayout.LayoutParams = FrameLayout.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT
)
