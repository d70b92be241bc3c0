package unnamed

import android.text.Spanned

/**
 * What the customer service screen's WhatsApp block shows (WhatsappCardMapper copies it from the
 * wording); the block is hidden without a url.
 */
data class WhatsappCardUiModel(
    val title: String,
    val description: Spanned,
    val cta: String,
    val urlWhatsapp: String?,
)
