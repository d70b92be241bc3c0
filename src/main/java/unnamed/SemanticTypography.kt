/*
 * Groups text styles into one immutable value. It holds thirteen roles (data, logo, t0 to t5,
 * body1 to body5), and each has a Fat variant, giving twenty-six TextStyle fields that must all be
 * passed in; copy can change single styles.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

data class SemanticTypography(
    val data: TextStyle,
    val logo: TextStyle,
    val t0: TextStyle,
    val t1: TextStyle,
    val t2: TextStyle,
    val t3: TextStyle,
    val t4: TextStyle,
    val t5: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val body4: TextStyle,
    val body5: TextStyle,

    val dataFat: TextStyle,
    val logoFat: TextStyle,
    val t0Fat: TextStyle,
    val t1Fat: TextStyle,
    val t2Fat: TextStyle,
    val t3Fat: TextStyle,
    val t4Fat: TextStyle,
    val t5Fat: TextStyle,
    val body1Fat: TextStyle,
    val body2Fat: TextStyle,
    val body3Fat: TextStyle,
    val body4Fat: TextStyle,
    val body5Fat: TextStyle
)
