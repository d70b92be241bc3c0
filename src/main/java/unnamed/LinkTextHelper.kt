/*
 * Shows a non-blank description as Spanned text in the given view, with link taps enabled, after
 * StringUtils converts it.
 */
package unnamed

import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView

class LinkTextHelper {
    fun clickableTV(tvDescription: AppCompatTextView?, description: String?) {
        if (description.isNullOrBlank()) return

        // If the conversion yields null, the method returns and the view is left untouched; a null
        // view is skipped the same way.
        val spanned: Spanned = StringUtils.getSpannedFromString(description) ?: return
        if (tvDescription != null) {
            tvDescription.text = spanned
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
