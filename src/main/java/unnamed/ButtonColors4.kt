/*
 * Holds a button's enabled and disabled container and content colors, and picks between them by an
 * enabled flag. copy derives a new instance from this one, and equals and hashCode compare all
 * four colors, so instances with the same colors are interchangeable as keys.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

public class ButtonColors private constructor(
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color
) {

    /**
     * Each argument left as Color.Unspecified keeps this instance's color through takeOrElse; for
     * example, copy(contentColor = Color.Red) changes only the content color and keeps the other
     * three.
     */
    public fun copy(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors = ButtonColors(
        containerColor.takeOrElse { this.containerColor },
        contentColor.takeOrElse { this.contentColor },
        disabledContainerColor.takeOrElse { this.disabledContainerColor },
        disabledContentColor.takeOrElse { this.disabledContentColor }
    )

    public val containerColor: Color = containerColor
    public val contentColor: Color = contentColor
    public val disabledContainerColor: Color = disabledContainerColor
    public val disabledContentColor: Color = disabledContentColor

    /**
     * Returns containerColor when enabled is true and disabledContainerColor otherwise;
     * contentColor below follows the same rule for content.
     */
    internal fun containerColor(enabled: Boolean): Color {
        return if (enabled) containerColor else disabledContainerColor
    }

    internal fun contentColor(enabled: Boolean): Color {
        return if (enabled) contentColor else disabledContentColor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Folds the four color hashes with multiplier 31 in the same order that equals compares them,
     * so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
