/*
 * Immutable holder of four card colors: container, content, title and action. copy builds a new
 * instance in which each argument falls back to this instance's color through takeOrElse. That
 * includes an explicit Color.Unspecified, which also keeps the old value rather than clearing it.
 * Equality and hashing are by value over all four colors.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class CardColors constructor(
    val containerColor: Color,
    val contentColor: Color,
    val titleContentColor: Color,
    val actionContentColor: Color,
) {
    /** Returns a copy; unspecified colors keep this instance's value. */
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        titleContentColor: Color = this.titleContentColor,
        actionContentColor: Color = this.actionContentColor,
    ): CardColors = CardColors(
        containerColor.takeOrElse { this.containerColor },
        contentColor.takeOrElse { this.contentColor },
        titleContentColor.takeOrElse { this.titleContentColor },
        actionContentColor.takeOrElse { this.actionContentColor },
    )

    /**
     * Identity is a fast path; otherwise the other object must be a CardColors and all four colors
     * must match in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardColors) return false
        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (titleContentColor != other.titleContentColor) return false
        if (actionContentColor != other.actionContentColor) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, using a 31 multiplier, so equal
     * instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + titleContentColor.hashCode()
        result = 31 * result + actionContentColor.hashCode()
        return result
    }
}
