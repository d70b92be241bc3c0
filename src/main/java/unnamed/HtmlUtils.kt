package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Renders the HTML markup of a wording (bold, links, line breaks) as styled text for a TextView.
 * The flags are HtmlCompat's FROM_HTML_* flags; 0 is FROM_HTML_MODE_LEGACY.
 */
object HtmlUtils {

    @JvmStatic
    @JvmOverloads
    fun fromHtml(html: String?, flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), flags)

    @JvmStatic
    fun toSpanned(html: String?, flags: Int): Spanned = fromHtml(html, flags)

    @JvmStatic
    fun format(html: String?, flags: Int): Spanned = fromHtml(html, flags)
}
