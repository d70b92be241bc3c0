/*
 * Default text style: TextStyle.Default with defaultPlatformTextStyle's platform style, and line
 * height centered with no trimming at the first or last line.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

val defaultLineHeightStyle =
    LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )

val defaultTextStyle =
    TextStyle.Default.copy(
        platformStyle = defaultPlatformTextStyle(),
        lineHeightStyle = defaultLineHeightStyle
    )
