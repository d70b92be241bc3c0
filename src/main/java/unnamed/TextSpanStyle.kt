package unnamed

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** The spans of one piece of a [SpanBuilder]: a colour resource, a typeface style, a size resource. */
class TextSpanStyle(private val context: Context) {
    val spans = mutableListOf<Any>()

    fun color(@ColorRes color: Int) {
        spans.add(ForegroundColorSpan(ContextCompat.getColor(context, color)))
    }

    fun typeface(style: Int) {
        spans.add(StyleSpan(style))
    }

    fun size(@DimenRes size: Int) {
        spans.add(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size)))
    }
}
