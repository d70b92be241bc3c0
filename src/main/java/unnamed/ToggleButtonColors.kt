package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Represents the color used in an [IconToggleButton] in different states.
 *
 * @property containerColor the container color for this icon toggle button when enabled and unchecked
 * @property contentColor the content color for this icon toggle button when enabled and unchecked
 * @property disabledContainerColor the container color for this icon toggle button when not enabled
 * @property disabledContentColor the content color for this icon toggle button when not enabled
 * @property checkedContainerColor the container color for this icon toggle button when enabled and checked
 * @property checkedContentColor the content color for this icon toggle button when enabled and checked
 */
class ToggleButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val checkedContainerColor: Color,
    val checkedContentColor: Color,
) {
    /**
     * Represents the container color used in an [IconToggleButton] depending on [enabled] and
     * [checked].
     *
     * @param enabled whether the [IconToggleButton] is enabled or not
     * @param checked whether the [IconToggleButton] is toggled on or off
     */
    @Composable
    internal fun containerColor(enabled: Boolean, checked: Boolean): State<Color> {
        // Disabled takes precedence over checked: a disabled, checked button gets
        // disabledContainerColor.
        val targetValue =
            when {
                !enabled -> disabledContainerColor
                !checked -> containerColor
                else -> checkedContainerColor
            }
        // The State returned across recompositions stays the same while its value is updated, so
        // readers see new colors without getting a new State.
        return rememberUpdatedState(targetValue)
    }

    /**
     * Represents the content color used in an [IconToggleButton] depending on [enabled] and
     * [checked].
     *
     * @param enabled whether the [IconToggleButton] is enabled or not
     * @param checked whether the [IconToggleButton] is toggled on or off
     */
    @Composable
    internal fun contentColor(enabled: Boolean, checked: Boolean): State<Color> {
        // Same precedence as containerColor: disabled first, then unchecked, then checked.
        val targetValue =
            when {
                !enabled -> disabledContentColor
                !checked -> contentColor
                else -> checkedContentColor
            }
        return rememberUpdatedState(targetValue)
    }

    /**
     * A Color.Unspecified argument falls back to the current value through takeOrElse, so it keeps
     * the existing color instead of clearing it.
     */
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        disabledContainerColor: Color = this.disabledContainerColor,
        disabledContentColor: Color = this.disabledContentColor,
        checkedContainerColor: Color = this.checkedContainerColor,
        checkedContentColor: Color = this.checkedContentColor,
    ) =
        ToggleButtonColors(
            containerColor.takeOrElse { this.containerColor },
            contentColor.takeOrElse { this.contentColor },
            disabledContainerColor.takeOrElse { this.disabledContainerColor },
            disabledContentColor.takeOrElse { this.disabledContentColor },
            checkedContainerColor.takeOrElse { this.checkedContainerColor },
            checkedContentColor.takeOrElse { this.checkedContentColor },
        )

    /**
     * Two instances are equal only when all six colors match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleButtonColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (checkedContainerColor != other.checkedContainerColor) return false
        if (checkedContentColor != other.checkedContentColor) return false

        return true
    }

    /**
     * Combines the same six fields as equals with the usual factor of 31, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + checkedContainerColor.hashCode()
        result = 31 * result + checkedContentColor.hashCode()
        return result
    }
}
