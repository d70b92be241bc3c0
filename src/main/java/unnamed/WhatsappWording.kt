package unnamed

import android.text.Spanned

/**
 * The WhatsApp block's texts (WhatsAppLeadForm builds them from the wording) and the channel's url,
 * null when the help configuration gives none.
 */
data class WhatsappWording(
    val title: String,
    val description: Spanned,
    val cta: String,
    val urlWhatsapp: String?,
)
