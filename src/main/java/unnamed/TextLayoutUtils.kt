/*
 * Helpers for text layout: rounding a pixel size up to an Int, and reusing a TextLayoutDelegate
 * unless one of its layout inputs has changed.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Rounds up before converting, so 10.2 becomes 11 and 10.0 stays 10.
 */
fun Float.ceilToIntPx(): Int {
    return ceil(this).roundToInt()
}

fun updateTextDelegate(
    current: TextLayoutDelegate,
    text: AnnotatedString,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range<Placeholder>>
): TextLayoutDelegate {
    // Every input is compared by equality except the font family resolver, which must be the same
    // instance; any difference yields a fresh delegate.
    if (current.text == text &&
        current.style == style &&
        current.softWrap == softWrap &&
        current.overflow == overflow &&
        current.maxLines == maxLines &&
        current.minLines == minLines &&
        current.density == density &&
        current.placeholders == placeholders &&
        current.fontFamilyResolver === fontFamilyResolver
    ) {
        return current
    }

    return TextLayoutDelegate(
        text, style, maxLines, minLines, softWrap, overflow,
        density, fontFamilyResolver, placeholders
    )
}
