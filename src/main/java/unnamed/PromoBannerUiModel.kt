/*
 * Every field has a default, so PromoBannerUiModel() builds an empty banner with plug-surfing
 * turned off.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned

class PromoBannerUiModel(
    val title: String = "",
    val description: Spanned = SpannableString.valueOf(""),
    val cta: String = "",
    val isPlugSurfingEnabled: Boolean = false
)
