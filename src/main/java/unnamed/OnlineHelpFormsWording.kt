package unnamed

import android.text.Spanned

/** The texts of the customer service screen's online request block. */
data class OnlineHelpFormsWording(
    val title: String,
    val description: Spanned,
    val cta: String,
)
