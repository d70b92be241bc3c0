/*
 * Provides string helpers for stripping characters, running a block only on non-empty text,
 * lenient number parsing and HTML rendering.
 */
package unnamed

import android.text.Html
import android.text.Spanned

/**
 * Only ASCII letters and digits survive, so "A-1 é" becomes "A1".
 */
fun String.toAlphaNumeric() = replace("[^A-Za-z0-9]".toRegex(), "")

fun String?.ifNotEmpty(block: (String) -> Unit) {
  if (!isNullOrEmpty())
    block(this)
}

/**
 * Null, non-numeric text such as "12a", and values beyond Long's range all give 0.
 */
fun String?.toLongOrZero(): Long =
  try {
    this?.toLong() ?: 0L
  } catch (e: NumberFormatException) {
    0L
  }

/**
 * Newlines are converted to br tags first, since HTML ignores them.
 */
fun String.fromHtml(): Spanned =
  Html.fromHtml(replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)

/** The call form the screens use: fromHtml(text). */
@JvmName("fromHtmlText")
fun fromHtml(html: String): Spanned = html.fromHtml()
