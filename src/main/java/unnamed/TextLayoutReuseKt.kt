/*
 * Decides whether an earlier text layout can be reused instead of measuring again. Reuse fails
 * when fonts have resolved stale or when any layout input differs. The max width and height are
 * checked only when they can change the result.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun canReuse(
    result: TextLayoutResult,
    text: AnnotatedString,
    style: TextStyle,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    density: Density,
    layoutDirection: LayoutDirection,
    fontFamilyResolver: FontFamily.Resolver,
    constraints: Constraints
): Boolean {
    with(result.layoutInput) {
        // Fonts have resolved differently since the layout, so its metrics may be outdated even
        // when all inputs are equal.
        if (result.multiParagraph.intrinsics.hasStaleResolvedFonts) return false
        // Style is compared only on layout-affecting attributes, so a colour-only change still
        // reuses the layout. minWidth must always match exactly.
        if (this.text == text && this.style.hasSameLayoutAffectingAttributes(style) &&
            this.placeholders == placeholders &&
            this.maxLines == maxLines &&
            this.softWrap == softWrap &&
            this.overflow == overflow &&
            this.density == density &&
            this.layoutDirection == layoutDirection &&
            this.fontFamilyResolver == fontFamilyResolver &&
            constraints.minWidth == this.constraints.minWidth
        ) {
            // Without soft wrap and without ellipsis, width never breaks or truncates lines, so
            // max constraints are ignored. For example, softWrap=false with Clip reuses the layout
            // despite a new maxWidth, while Ellipsis needs both maxWidth and maxHeight unchanged.
            return if (!softWrap && overflow != TextOverflow.Ellipsis) true
            else constraints.maxWidth == this.constraints.maxWidth &&
                constraints.maxHeight == this.constraints.maxHeight
        }
        return false
    }
}
