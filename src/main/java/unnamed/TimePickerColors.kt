/*
 * Holds the colors a time picker uses: the clock dial, the selector, the container, and the period
 * and time selectors in their selected and unselected states. Callers ask for a color by passing a
 * selected flag rather than reading the paired fields directly. Instances can only be made inside
 * the class, so the usual way to get a changed set is copy, which falls back to the current color
 * for any argument left unspecified. equals and hashCode are written by hand over the color fields
 * so that instances compare by value.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The constructor is private, so new sets come only from code inside this class, such as copy.
 */
class TimePickerColors private constructor(
    val clockDialColor: Color,
    val selectorColor: Color,
    val containerColor: Color,
    val periodSelectorBorderColor: Color,
    val clockDialSelectedContentColor: Color,
    val clockDialUnselectedContentColor: Color,
    val periodSelectorSelectedContainerColor: Color,
    val periodSelectorUnselectedContainerColor: Color,
    val periodSelectorSelectedContentColor: Color,
    val periodSelectorUnselectedContentColor: Color,
    val timeSelectorSelectedContainerColor: Color,
    val timeSelectorUnselectedContainerColor: Color,
    val timeSelectorSelectedContentColor: Color,
    val timeSelectorUnselectedContentColor: Color,
) {

    /**
     * The helpers here all follow one pattern: true returns the selected color of a pair and false
     * returns the unselected one, so a caller can pass a selection state straight through.
     */
    internal fun clockDialContentColor(selected: Boolean): Color {
        return if (selected) clockDialSelectedContentColor else clockDialUnselectedContentColor
    }

    internal fun timeSelectorContainerColor(selected: Boolean): Color {
        return if (selected) timeSelectorSelectedContainerColor else timeSelectorUnselectedContainerColor
    }

    internal fun timeSelectorContentColor(selected: Boolean): Color {
        return if (selected) timeSelectorSelectedContentColor else timeSelectorUnselectedContentColor
    }

    internal fun periodSelectorContainerColor(selected: Boolean): Color {
        return if (selected) periodSelectorSelectedContainerColor else periodSelectorUnselectedContainerColor
    }

    internal fun periodSelectorContentColor(selected: Boolean): Color {
        return if (selected) periodSelectorSelectedContentColor else periodSelectorUnselectedContentColor
    }

    /**
     * Each argument goes through takeOrElse, so an explicit Color.Unspecified does not erase a
     * color and the current value is kept instead. For example, copy(selectorColor =
     * Color.Unspecified) returns a set whose selector color is unchanged. Only a specified color
     * replaces the existing one.
     */
    fun copy(
        clockDialColor: Color = this.clockDialColor,
        selectorColor: Color = this.selectorColor,
        containerColor: Color = this.containerColor,
        periodSelectorBorderColor: Color = this.periodSelectorBorderColor,
        clockDialSelectedContentColor: Color = this.clockDialSelectedContentColor,
        clockDialUnselectedContentColor: Color = this.clockDialUnselectedContentColor,
        periodSelectorSelectedContainerColor: Color = this.periodSelectorSelectedContainerColor,
        periodSelectorUnselectedContainerColor: Color = this.periodSelectorUnselectedContainerColor,
        periodSelectorSelectedContentColor: Color = this.periodSelectorSelectedContentColor,
        periodSelectorUnselectedContentColor: Color = this.periodSelectorUnselectedContentColor,
        timeSelectorSelectedContainerColor: Color = this.timeSelectorSelectedContainerColor,
        timeSelectorUnselectedContainerColor: Color = this.timeSelectorUnselectedContainerColor,
        timeSelectorSelectedContentColor: Color = this.timeSelectorSelectedContentColor,
        timeSelectorUnselectedContentColor: Color = this.timeSelectorUnselectedContentColor,
    ) = TimePickerColors(
        clockDialColor.takeOrElse { this.clockDialColor },
        selectorColor.takeOrElse { this.selectorColor },
        containerColor.takeOrElse { this.containerColor },
        periodSelectorBorderColor.takeOrElse { this.periodSelectorBorderColor },
        clockDialSelectedContentColor.takeOrElse { this.clockDialSelectedContentColor },
        clockDialUnselectedContentColor.takeOrElse { this.clockDialUnselectedContentColor },
        periodSelectorSelectedContainerColor.takeOrElse
        { this.periodSelectorSelectedContainerColor },
        periodSelectorUnselectedContainerColor.takeOrElse
        { this.periodSelectorUnselectedContainerColor },
        periodSelectorSelectedContentColor.takeOrElse { this.periodSelectorSelectedContentColor },
        periodSelectorUnselectedContentColor.takeOrElse
        { this.periodSelectorUnselectedContentColor },
        timeSelectorSelectedContainerColor.takeOrElse { this.timeSelectorSelectedContainerColor },
        timeSelectorUnselectedContainerColor.takeOrElse
        { this.timeSelectorUnselectedContainerColor },
        timeSelectorSelectedContentColor.takeOrElse { this.timeSelectorSelectedContentColor },
        timeSelectorUnselectedContentColor.takeOrElse { this.timeSelectorUnselectedContentColor },
    )

    /**
     * Compares value by value, field by field, and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared rather than using an is-check, so a subclass instance is
        // never equal to a base instance even when the colors match.
        if (other == null || this::class != other::class) return false

        // The class check above makes this cast succeed, giving access to the other instance's
        // fields.
        other as TimePickerColors

        if (clockDialColor != other.clockDialColor) return false
        if (selectorColor != other.selectorColor) return false
        if (containerColor != other.containerColor) return false
        if (periodSelectorBorderColor != other.periodSelectorBorderColor) return false
        if (periodSelectorSelectedContainerColor !=
            other.periodSelectorSelectedContainerColor
        ) {
            return false
        }
        if (periodSelectorUnselectedContainerColor !=
            other.periodSelectorUnselectedContainerColor
        ) {
            return false
        }
        if (periodSelectorSelectedContentColor != other.periodSelectorSelectedContentColor) {
            return false
        }
        if (periodSelectorUnselectedContentColor != other.periodSelectorUnselectedContentColor) {
            return false
        }
        if (timeSelectorSelectedContainerColor != other.timeSelectorSelectedContainerColor) {
            return false
        }
        if (timeSelectorUnselectedContainerColor != other.timeSelectorUnselectedContainerColor) {
            return false
        }
        if (timeSelectorSelectedContentColor != other.timeSelectorSelectedContentColor) {
            return false
        }
        if (timeSelectorUnselectedContentColor != other.timeSelectorUnselectedContentColor) {
            return false
        }

        return true
    }

    /**
     * Combines the same fields that equals compares, multiplying by 31 before each addition so
     * that field order changes the result. For example, hashes a and b give 31*a+b, while b and a
     * give 31*b+a. Equal instances therefore produce equal hashes, as hash-based collections
     * require.
     */
    override fun hashCode(): Int {
        var result = clockDialColor.hashCode()
        result = 31 * result + selectorColor.hashCode()
        result = 31 * result + containerColor.hashCode()
        result = 31 * result + periodSelectorBorderColor.hashCode()
        result = 31 * result + periodSelectorSelectedContainerColor.hashCode()
        result = 31 * result + periodSelectorUnselectedContainerColor.hashCode()
        result = 31 * result + periodSelectorSelectedContentColor.hashCode()
        result = 31 * result + periodSelectorUnselectedContentColor.hashCode()
        result = 31 * result + timeSelectorSelectedContainerColor.hashCode()
        result = 31 * result + timeSelectorUnselectedContainerColor.hashCode()
        result = 31 * result + timeSelectorSelectedContentColor.hashCode()
        result = 31 * result + timeSelectorUnselectedContentColor.hashCode()
        return result
    }
}
