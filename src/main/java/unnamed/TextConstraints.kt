package unnamed

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * Creates the final constraints used to measure the text layout.
 */
internal fun finalConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    width: Float
): Constraints {
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = finalMaxWidth(constraints, softWrap, overflow, width),
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}

/**
 * Returns the maxWidth for the final constraints used to measure the text layout.
 */
internal fun finalMaxWidth(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    width: Float
): Int {
    // Without soft wrap, text only needs a width limit when it is ellipsized.
    val maxWidth = if ((!softWrap && overflow != TextOverflow.Ellipsis) || !constraints.hasBoundedWidth) {
        // Allow the text flow to be as wide as it wants
        Constraints.Infinity
    } else {
        // In the case of softWrap and proper constraints, ensure text does not exceed given constraints.
        constraints.maxWidth
    }
    // When the min and max widths are equal, the width is fixed and is used as is. Otherwise the
    // measured width is rounded up and clamped: 100.2 with range 0..80 gives 80.
    return if (constraints.minWidth != maxWidth) {
        width
            .ceilToIntPx()
            .coerceIn(constraints.minWidth, maxWidth)
    } else {
        maxWidth
    }
}

/**
 * Returns the maxLines value for the final constraints used to measure the text layout.
 */
internal fun finalMaxLines(
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLines: Int
): Int = when {
    // Ellipsis without soft wrap allows one line only. Otherwise 0 or a negative count becomes 1.
    softWrap || overflow != TextOverflow.Ellipsis -> maxLines.coerceAtLeast(1)
    else -> 1
}
