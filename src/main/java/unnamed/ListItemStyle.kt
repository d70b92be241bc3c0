package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Defines the styles for a menu list item
 */
object ListItemStyle {
    /**
     * Container width stays between 112dp and 280dp.
     */
    val containerWidthMin = 112.dp
    val containerWidthMax = 280.dp
    /**
     * Two 8dp vertical paddings leave 32dp for content, fitting the 24dp icon or the 20sp line at
     * default font scale.
     */
    val listItemHeight = 48.dp
    val menuContainerElevation = 3.dp
    val cornerRadius = 4.dp

    /**
     * Only color varies per call; size, weight, spacing, alignment and line height come from the
     * constants below.
     */
    fun textStyle(color: Color): TextStyle {
        return TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            textAlign = labelHorizontalTextAlignment,
            lineHeight = lineHeight
        )
    }

    /**
     * Defines where the label should align within the menu item vertically
     */
    val labelVerticalTextAlignment = Alignment.CenterVertically

    /**
     * Defines where the label should align within the menu item horizontally
     */
    val labelHorizontalTextAlignment = TextAlign.Start

    /**
     * Implies the start/end padding
     */
    val horizontalPadding = 12.dp

    /**
     * Implies the top/bottom padding
     */
    val verticalPadding = 8.dp
    val iconSize = 24.dp

    /**
     * Defines the fontSize for the label
     */
    val fontSize = 14.sp

    /**
     * Defines the fontWeight for the label
     */
    val fontWeight = FontWeight.Medium

    /**
     * Defines the lineheight for the label
     */
    val lineHeight = 20.sp

    /**
     * Defines the letterSpacing for the label
     */
    val letterSpacing = 0.1.sp
}
