package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/** Builds a SpannableString piece by piece, each piece with the spans of its [TextSpanStyle]. */
class SpanBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: String, style: TextSpanStyle): SpanBuilder = apply {
        val start = builder.length
        builder.append(text)
        style.spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    fun toSpannableString() = SpannableString(builder)
}
