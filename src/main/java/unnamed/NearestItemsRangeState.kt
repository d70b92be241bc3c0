/*
 * Publishes, as Compose state, a range of item indices around a current index; the range snaps to
 * buckets and is widened by a margin on both sides. update recomputes the range only when the
 * index changes, and structural equality means a move within one bucket notifies no reader.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.max

internal class NearestItemsRangeState(
    index: Int,
    private val bucketSize: Int,
    private val extraCount: Int
) : State<IntRange> {

    private var index = index

    private val rangeState = mutableStateOf(
        calculateNearestItemsRange(index, bucketSize, extraCount),
        structuralEqualityPolicy()
    )

    override var value: IntRange
        get() = rangeState.value
        private set(value) {
            rangeState.value = value
        }

    fun update(index: Int) {
        if (index != this.index) {
            this.index = index
            value = calculateNearestItemsRange(index, bucketSize, extraCount)
        }
    }

    companion object {
        private fun calculateNearestItemsRange(
            index: Int,
            bucketSize: Int,
            extraCount: Int
        ): IntRange {
            // For example, index 25 with bucketSize 10 and extraCount 5 gives bucket 2 and the
            // range 15 until 35. Index 3 gives 0 until 15, because the start is clamped at zero
            // while the end is not clamped. A bucketSize of zero makes this division throw.
            val bucket = index / bucketSize
            val startIndex = max(bucket * bucketSize - extraCount, 0)
            val endExclusive = (bucket + 1) * bucketSize + extraCount
            return startIndex until endExclusive
        }
    }
}
