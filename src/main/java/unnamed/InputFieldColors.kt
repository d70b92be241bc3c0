package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Represents the colors used by an input field in different states.
 *
 * @property textColor the color used for the text.
 * @property leadingIconColor the color used for the leading icon.
 * @property trailingIconColor the color used for the trailing icon.
 * @property disabledTextColor the color used for the text when disabled.
 * @property disabledLeadingIconColor the color used for the leading icon when disabled.
 * @property disabledTrailingIconColor the color used for the trailing icon when disabled.
 */
@Immutable
public class InputFieldColors(
    val textColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,

    val disabledTextColor: Color,
    val disabledLeadingIconColor: Color,
    val disabledTrailingIconColor: Color,

    ) {
    /**
     * Returns a copy of these colors; unspecified colors keep the current value.
     */
    fun copy(
        textColor: Color = this.textColor,
        leadingIconColor: Color = this.leadingIconColor,
        trailingIconColor: Color = this.trailingIconColor,
        disabledTextColor: Color = this.disabledTextColor,
        disabledLeadingIconColor: Color = this.disabledLeadingIconColor,
        disabledTrailingIconColor: Color = this.disabledTrailingIconColor,
    ): InputFieldColors = InputFieldColors(
        textColor.takeOrElse { this.textColor },
        leadingIconColor.takeOrElse { this.leadingIconColor },
        trailingIconColor.takeOrElse { this.trailingIconColor },
        disabledTextColor.takeOrElse { this.disabledTextColor },
        disabledLeadingIconColor.takeOrElse { this.disabledLeadingIconColor },
        disabledTrailingIconColor.takeOrElse { this.disabledTrailingIconColor },
    )

    /**
     * Represents the leading icon color used by the icon inside this text field, depending on
     * [enabled].
     *
     * @param enabled whether the text field is enabled
     */
    internal fun leadingIconColor(
        enabled: Boolean
    ): Color {
        // A disabled field always uses the disabled color, whatever the enabled color is.
        val color = when {
            !enabled -> disabledLeadingIconColor
             else -> leadingIconColor
        }

        return color
    }


    /**
     * Represents the trailing icon color used by the icon inside this text field, depending on
     * [enabled].
     *
     * @param enabled whether the text field is enabled
     */
    internal fun trailingIconColor(
        enabled: Boolean
    ): Color {
        // Same rule as the leading icon: disabled always wins.
        val color = when {
            !enabled -> disabledTrailingIconColor
            else -> trailingIconColor
        }
        return color
    }
    /**
     * Represents the color used by the text inside this text field, depending on [enabled].
     *
     * @param enabled whether the text field is enabled
     */
    internal fun textColor(
        enabled: Boolean,
    ): Color {
        // Same rule again: disabled text color whenever enabled is false.
        val color = when {
            !enabled -> disabledTextColor
            else -> textColor
        }
        return color
    }

    /**
     * All six colors are compared, so separately built instances with the same colors are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is InputFieldColors) return false

        if (textColor != other.textColor) return false
        if (leadingIconColor != other.leadingIconColor) return false
        if (trailingIconColor != other.trailingIconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledLeadingIconColor != other.disabledLeadingIconColor) return false
        if (disabledTrailingIconColor != other.disabledTrailingIconColor) return false

        return true
    }

    /**
     * Combines the same six colors as equals, in order: for example, result = 31 × hash(textColor)
     * + hash(leadingIconColor), and so on. A color added to one must be added to the other.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + leadingIconColor.hashCode()
        result = 31 * result + trailingIconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledLeadingIconColor.hashCode()
        result = 31 * result + disabledTrailingIconColor.hashCode()
        return result
    }

}
