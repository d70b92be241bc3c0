package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used by a selectable item in different states.
 */
class SelectableItemColors(
  val selectedIconColor: Color,
  val selectedTextColor: Color,
  val selectedIndicatorColor: Color,
  val unselectedIconColor: Color,
  val unselectedTextColor: Color,
  val disabledIconColor: Color,
  val disabledTextColor: Color
) {

  /**
   * equals and hashCode read this alias, which always equals selectedIndicatorColor.
   */
  internal val indicatorColor: Color
    get() = selectedIndicatorColor

  /**
   * Creates a copy of this [SelectableItemColors] optionally overriding some of the values.
   */
  fun copy(
    selectedIconColor: Color = Color.Unspecified,
    selectedTextColor: Color = Color.Unspecified,
    selectedIndicatorColor: Color = Color.Unspecified,
    unselectedIconColor: Color = Color.Unspecified,
    unselectedTextColor: Color = Color.Unspecified,
    disabledIconColor: Color = Color.Unspecified,
    disabledTextColor: Color = Color.Unspecified,
  ) =
    SelectableItemColors(
      if (selectedIconColor != Color.Unspecified) selectedIconColor else this.selectedIconColor,
      if (selectedTextColor != Color.Unspecified) selectedTextColor else this.selectedTextColor,
      if (selectedIndicatorColor != Color.Unspecified) selectedIndicatorColor else indicatorColor,
      if (unselectedIconColor != Color.Unspecified) unselectedIconColor else this.unselectedIconColor,
      if (unselectedTextColor != Color.Unspecified) unselectedTextColor else this.unselectedTextColor,
      if (disabledIconColor != Color.Unspecified) disabledIconColor else this.disabledIconColor,
      if (disabledTextColor != Color.Unspecified) disabledTextColor else this.disabledTextColor
    )

  /**
   * Represents the icon color used by the item in different states.
   *
   * @param selected whether the item is selected
   * @param enabled whether the item is enabled
   */
  internal fun iconColor(
    selected: Boolean,
    enabled: Boolean
  ): Color =
    if (!enabled) {
      // A disabled item takes the disabled color even when it is selected.
      disabledIconColor
    } else if (selected) {
      selectedIconColor
    } else {
      unselectedIconColor
    }

  /**
   * Represents the text color used by the item in different states.
   *
   * @param selected whether the item is selected
   * @param enabled whether the item is enabled
   */
  internal fun textColor(
    selected: Boolean,
    enabled: Boolean
  ): Color =
    if (!enabled) {
      // Disabled takes priority over selected, as it does for the icon color.
      disabledTextColor
    } else if (selected) {
      selectedTextColor
    } else {
      unselectedTextColor
    }

  /**
   * Compares the same seven colors that hashCode combines, so equal objects hash alike.
   */
  override fun equals(other: Any?): Boolean =
    if (this === other) {
      true
    } else if (other == null || other !is SelectableItemColors) {
      false
    } else if (selectedIconColor != other.selectedIconColor) {
      false
    } else if (unselectedIconColor != other.unselectedIconColor) {
      false
    } else if (selectedTextColor != other.selectedTextColor) {
      false
    } else if (unselectedTextColor != other.unselectedTextColor) {
      false
    } else if (indicatorColor != other.indicatorColor) {
      false
    } else if (disabledIconColor != other.disabledIconColor) {
      false
    } else disabledTextColor == other.disabledTextColor

  /**
   * If a color is added to the class, add it to both equals and this hash.
   */
  override fun hashCode(): Int {
    var result = selectedIconColor.hashCode()
    result = 31 * result + unselectedIconColor.hashCode()
    result = 31 * result + selectedTextColor.hashCode()
    result = 31 * result + unselectedTextColor.hashCode()
    result = 31 * result + indicatorColor.hashCode()
    result = 31 * result + disabledIconColor.hashCode()
    result = 31 * result + disabledTextColor.hashCode()
    return result
  }
}
