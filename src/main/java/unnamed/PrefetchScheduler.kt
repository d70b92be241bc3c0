/*
 * Requests prefetch of an item by index, optionally with layout Constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

interface PrefetchScheduler {
    fun schedulePrefetch(index: Int)

    fun schedulePrefetch(index: Int, constraints: Constraints)
}
