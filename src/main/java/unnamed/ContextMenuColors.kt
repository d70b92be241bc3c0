/*
 * Holds the five colors a context menu is drawn with, enabled and disabled text and icon colors,
 * and compares instances by value.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public class ContextMenuColors(
  public val backgroundColor: Color,
  public val textColor: Color,
  public val iconColor: Color,
  public val disabledTextColor: Color,
  public val disabledIconColor: Color
) {
  /**
   * Two instances are equal only when all five colors match; identical references return early and
   * any other type is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContextMenuColors) return false

    if (backgroundColor != other.backgroundColor) return false
    if (textColor != other.textColor) return false
    if (iconColor != other.iconColor) return false
    if (disabledTextColor != other.disabledTextColor) return false
    if (disabledIconColor != other.disabledIconColor) return false

    return true
  }

  /**
   * Mixes the five color hashes in the same order as equals, multiplying by 31 each step, so equal
   * instances hash alike.
   */
  override fun hashCode(): Int {
    var result = backgroundColor.hashCode()
    result = 31 * result + textColor.hashCode()
    result = 31 * result + iconColor.hashCode()
    result = 31 * result + disabledTextColor.hashCode()
    result = 31 * result + disabledIconColor.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("ContextMenuColors(")
    append("backgroundColor=").append(backgroundColor).append(", ")
    append("textColor=").append(textColor).append(", ")
    append("iconColor=").append(iconColor).append(", ")
    append("disabledTextColor=").append(disabledTextColor).append(", ")
    append("disabledIconColor=").append(disabledIconColor)
    append(')')
  }
}
