package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Two texts in one label, each in the text appearance that a theme attribute names (the charge
 * history headers: a value in a large style, its unit or fraction in a small one).
 */
object SpannableTextUtils {

    fun spannableTextBuilder(
        context: Context,
        firstText: String?,
        @AttrRes firstAppearance: Int,
        secondText: String?,
        @AttrRes secondAppearance: Int,
        withSpace: Boolean
    ): CharSequence = SpannableStringBuilder().apply {
        append(firstText.orEmpty(), appearance(context, firstAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (withSpace) append(" ")
        append(secondText.orEmpty(), appearance(context, secondAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun appearance(context: Context, @AttrRes attr: Int): TextAppearanceSpan {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return TextAppearanceSpan(context, value.resourceId)
    }
}
