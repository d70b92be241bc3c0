/*
 * Computes intrinsic minimum and maximum sizes of a weighted vertical or horizontal stack of
 * children. Along the stacking axis, a function adds the sizes of weight-zero children, the
 * spacing between neighbours, and a weighted share set by the largest per-weight-unit size any
 * weighted child needs. Across the axis, a function first gives weight-zero children, in list
 * order, their max intrinsic size along the axis within what is left. It then splits the rest
 * among weighted children by weight and returns the largest cross size any child reports. The
 * functions keep no state and can be called in any order.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import kotlin.math.max
import kotlin.math.roundToInt

internal object WeightedLayoutIntrinsics {
    /**
     * Cross-axis minimum width of a column for a given height. Example: height 300, spacing 10, a
     * weight-zero child whose max intrinsic height is 100, and children of weight 1 and 2. The
     * fold ends at 20 + 100 = 120, the 180 left gives hwFraction 60, and the weighted children are
     * asked for their min width at heights 60 and 120.
     */
    fun VerticalMinWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        mainAxisSpacing: Int
    ): Int {
        // The early return also keeps the final maxOf from running on an empty list, where it
        // would throw.
        if (measurables.isEmpty()) return 0
        // Spacing is counted before any child and is clamped to height, so the space handed out
        // below never starts above the available height.
        val sumHeights = minOf(mainAxisSpacing * (measurables.size - 1), height)
        var crossAxisMax = 0
        // Despite its name, the fold's result is the height already taken by spacing and
        // weight-zero children. Weighted and negative-weight children leave it unchanged.
        val remainingHeight = measurables.fold(sumHeights) { usedHeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0f) {
                // Each weight-zero child may use only what earlier children left, so children
                // earlier in the list get space first. With an unbounded height, every child gets
                // its full max intrinsic height.
                val childMaxHeight = if (height == Constraints.Infinity) Constraints.Infinity else
                    height - usedHeight
                val heightForMeasurable = minOf(
                    measurable.maxIntrinsicHeight(Constraints.Infinity),
                    childMaxHeight
                )
                // Weight-zero children are measured for width at the height they were given, and
                // the widest of them seeds the result.
                crossAxisMax = maxOf(crossAxisMax, measurable.minIntrinsicWidth(heightForMeasurable))
                usedHeight + heightForMeasurable
            } else usedHeight
        }

        // Only positive weights are summed; a negative weight counts as zero.
        val totalWeight = measurables.fold(0f) { totalWeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            totalWeight + if (weight > 0f) weight else 0f
        }
        // hwFraction is the height per weight unit. It is 0 without weighted children and
        // unbounded when height is unbounded. Otherwise it is the leftover height over the total
        // weight, rounded, and maxOf keeps it from going negative.
        val hwFraction = if (totalWeight == 0f) 0 else if (height == Constraints.Infinity)
            Constraints.Infinity else (maxOf(height - remainingHeight, 0) /
                totalWeight).roundToInt()
        // Returns 0 for children without positive weight, so they never win the final maximum.
        fun minWidthForWeight(measurable: IntrinsicMeasurable): Int {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0f) {
                val childHeight = if (hwFraction == Constraints.Infinity)
                    Constraints.Infinity else (hwFraction * weight).roundToInt()
                return measurable.minIntrinsicWidth(childHeight)
            }
            return 0
        }

        // The result is the widest child: weight-zero ones as measured in the fold, weighted ones
        // at their share of the leftover height.
        return maxOf(crossAxisMax, measurables.maxOf(::minWidthForWeight))
    }

    /**
     * Main-axis minimum height of a column for a given width. Example: spacing 8, a weight-zero
     * child needing 50, a weight-1 child needing 40 and a weight-2 child needing 100. The per-unit
     * heights are 40 and 50, so the unit is 50, the weighted part is 150, and the result is 50 +
     * 150 + 16 = 216.
     */
    fun VerticalMinHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        // Largest height per weight unit seen so far. Each weighted child gets this unit times its
        // weight, so the most demanding child sets the unit for all.
        var maxUnitHeight = 0
        var fixedSpace = 0
        var totalWeight = 0f
        measurables.fastForEach {
            val weight = it.rowColumnParentData.weight
            val childSpace = it.minIntrinsicHeight(width)
            if (weight == 0f) {
                fixedSpace += childSpace
            } else if (weight > 0f) {
                totalWeight += weight
                maxUnitHeight = max(maxUnitHeight, (childSpace / weight).roundToInt())
            }
        }
        val weightedSpace = (maxUnitHeight * totalWeight).roundToInt()
        // Spacing counts every child, including negative-weight ones that add no size, and is not
        // clamped here.
        return fixedSpace + weightedSpace + (measurables.size - 1) * mainAxisSpacing
    }

    /**
     * Same steps as VerticalMinWidth, but weight-zero and weighted children are asked for their
     * max intrinsic width instead of their min.
     */
    fun VerticalMaxWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        val sumHeights = minOf(mainAxisSpacing * (measurables.size - 1), height)
        var crossAxisMax = 0
        val remainingHeight = measurables.fold(sumHeights) { usedHeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0f) {
                val childMaxHeight = if (height == Constraints.Infinity) Constraints.Infinity else
                    height - usedHeight
                val heightForMeasurable = minOf(
                    measurable.maxIntrinsicHeight(Constraints.Infinity),
                    childMaxHeight
                )
                crossAxisMax = maxOf(crossAxisMax, measurable.maxIntrinsicWidth(heightForMeasurable))
                usedHeight + heightForMeasurable
            } else usedHeight
        }

        val totalWeight = measurables.fold(0f) { totalWeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            totalWeight + if (weight > 0f) weight else 0f
        }
        // Same split as in VerticalMinWidth: leftover height per weight unit, rounded, or
        // unbounded when height is.
        val hwFraction = if (totalWeight == 0f) 0 else if (height == Constraints.Infinity)
            Constraints.Infinity else (maxOf(height - remainingHeight, 0) /
                totalWeight).roundToInt()
        fun maxWidthForWeight(measurable: IntrinsicMeasurable): Int {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0f) {
                val childHeight = if (hwFraction == Constraints.Infinity)
                    Constraints.Infinity else (hwFraction * weight).roundToInt()
                return measurable.maxIntrinsicWidth(childHeight)
            }
            return 0
        }

        // Every weighted share comes from the one hwFraction: with hwFraction 60, a weight-1.5
        // child is asked for its max width at height 90.
        return maxOf(crossAxisMax, measurables.maxOf(::maxWidthForWeight))
    }

    /**
     * Main-axis maximum height of a column: the same sum as VerticalMinHeight, built from each
     * child's max intrinsic height at the given width.
     */
    fun VerticalMaxHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        var weightUnitSpace = 0f
        var fixedSpace = 0
        var maxWeightUnitHeight = 0
        measurables.fastForEach {
            val weight = it.rowColumnParentData.weight
            val childSpace = it.maxIntrinsicHeight(width)
            if (weight == 0f) {
                // Ask for preferred height.
                fixedSpace += childSpace
            } else if (weight > 0f) {
                weightUnitSpace += weight
                // Example: a child of weight 2 whose max height is 90 gives a unit of 45.
                maxWeightUnitHeight = max(maxWeightUnitHeight, (childSpace / weight).roundToInt())
            }
        }
        val weightedSpace = (maxWeightUnitHeight * weightUnitSpace).roundToInt()
        return weightedSpace + fixedSpace + (measurables.size - 1) * mainAxisSpacing
    }

    /**
     * Main-axis minimum width of a row for a given height. It is the same sum as VerticalMinHeight
     * with widths in place of heights, so maxWeightUnitHeight holds a per-unit width here.
     */
    fun HorizontalMinWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        var weightUnitSpace = 0f
        var fixedSpace = 0
        var maxWeightUnitHeight = 0
        measurables.fastForEach {
            val weight = it.rowColumnParentData.weight
            val childSpace = it.minIntrinsicWidth(height)
            if (weight == 0f) {
                // Fixed-size children contribute their minimum intrinsic width.
                fixedSpace += childSpace
            } else if (weight > 0f) {
                weightUnitSpace += weight
                maxWeightUnitHeight = max(maxWeightUnitHeight, (childSpace / weight).roundToInt())
            }
        }
        val weightedSpace = (maxWeightUnitHeight * weightUnitSpace).roundToInt()
        return weightedSpace + fixedSpace + (measurables.size - 1) * mainAxisSpacing
    }

    /**
     * Cross-axis minimum height of a row. It uses the steps of VerticalMinWidth with the axes
     * swapped: weight-zero children take width in list order, and every child is asked for its min
     * intrinsic height.
     */
    fun HorizontalMinHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        val sumWidths = minOf(mainAxisSpacing * (measurables.size - 1), width)
        var crossAxisMax = 0
        // The fold's result is the width taken by spacing and weight-zero children. With width
        // 200, spacing 0 and one weight-zero child of max width 80, it is 80, leaving 120 for the
        // weighted children.
        val remainingWidth = measurables.fold(sumWidths) { usedWidth, measurable ->
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0f) {
                val childMaxWidth = if (width == Constraints.Infinity) Constraints.Infinity else
                    width - usedWidth
                val widthForMeasurable = minOf(
                    measurable.maxIntrinsicWidth(Constraints.Infinity),
                    childMaxWidth
                )
                crossAxisMax = maxOf(crossAxisMax, measurable.minIntrinsicHeight(widthForMeasurable))
                usedWidth + widthForMeasurable
            } else usedWidth
        }

        val totalWeight = measurables.fold(0f) { totalWeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            totalWeight + if (weight > 0f) weight else 0f
        }
        // With 120 left and weights 1 and 3, hwFraction is 30, so those children are measured at
        // widths 30 and 90.
        val hwFraction = if (totalWeight == 0f) 0 else if (width == Constraints.Infinity)
            Constraints.Infinity else (maxOf(width - remainingWidth, 0) /
                totalWeight).roundToInt()
        fun minHeightForWeight(measurable: IntrinsicMeasurable): Int {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0f) {
                val childWidth = if (hwFraction == Constraints.Infinity)
                    Constraints.Infinity else (hwFraction * weight).roundToInt()
                return measurable.minIntrinsicHeight(childWidth)
            }
            return 0
        }

        // The zero returned for weight-zero children leaves their contribution to crossAxisMax
        // from the fold.
        return maxOf(crossAxisMax, measurables.maxOf(::minHeightForWeight))
    }

    /**
     * Main-axis maximum width of a row: the weight-zero children's max widths, plus the largest
     * max width per weight unit times the total weight, plus spacing.
     */
    fun HorizontalMaxWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        var maxUnitWidth = 0
        var fixedSpace = 0
        var totalWeight = 0f
        measurables.fastForEach {
            val weight = it.rowColumnParentData.weight
            val childSpace = it.maxIntrinsicWidth(height)
            if (weight == 0f) {
                fixedSpace += childSpace
            } else if (weight > 0f) {
                totalWeight += weight
                // Example: weight 0.5 with max width 40 gives a unit of 80, so at a total weight
                // of 1.5 the weighted part is 120.
                maxUnitWidth = max(maxUnitWidth, (childSpace / weight).roundToInt())
            }
        }
        val weightedSpace = (maxUnitWidth * totalWeight).roundToInt()
        return fixedSpace + weightedSpace + (measurables.size - 1) * mainAxisSpacing
    }

    /**
     * Cross-axis maximum height of a row: like HorizontalMinHeight, but each child is asked for
     * its max intrinsic height at the width it gets.
     */
    fun HorizontalMaxHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
        mainAxisSpacing: Int
    ): Int {
        if (measurables.isEmpty()) return 0
        val sumWidths = minOf(mainAxisSpacing * (measurables.size - 1), width)
        var crossAxisMax = 0
        val remainingWidth = measurables.fold(sumWidths) { usedWidth, measurable ->
            val weight = measurable.rowColumnParentData.weight
            if (weight == 0f) {
                val childMaxWidth = if (width == Constraints.Infinity) Constraints.Infinity else
                    width - usedWidth
                val widthForMeasurable = minOf(
                    measurable.maxIntrinsicWidth(Constraints.Infinity),
                    childMaxWidth
                )
                // With an unbounded width, each weight-zero child gets its full max intrinsic
                // width before its height is asked.
                crossAxisMax = maxOf(crossAxisMax, measurable.maxIntrinsicHeight(widthForMeasurable))
                usedWidth + widthForMeasurable
            } else usedWidth
        }

        val totalWeight = measurables.fold(0f) { totalWeight, measurable ->
            val weight = measurable.rowColumnParentData.weight
            totalWeight + if (weight > 0f) weight else 0f
        }
        val hwFraction = if (totalWeight == 0f) 0 else if (width == Constraints.Infinity)
            Constraints.Infinity else (maxOf(width - remainingWidth, 0) /
                totalWeight).roundToInt()
        fun maxHeightForWeight(measurable: IntrinsicMeasurable): Int {
            val weight = measurable.rowColumnParentData.weight
            if (weight > 0f) {
                val childWidth = if (hwFraction == Constraints.Infinity)
                    Constraints.Infinity else (hwFraction * weight).roundToInt()
                return measurable.maxIntrinsicHeight(childWidth)
            }
            return 0
        }

        // The tallest child, each at its given width, gives the row's max intrinsic height.
        return maxOf(crossAxisMax, measurables.maxOf(::maxHeightForWeight))
    }
}
