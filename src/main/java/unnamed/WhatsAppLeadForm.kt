/*
 * Assembles WhatsApp lead-form wording from a key-to-text map. It picks one of two body keys by
 * isStandard and parses that body as legacy-mode HTML into a Spanned. It returns the body with the
 * title text, the call-to-action text and the given URL.
 */
package unnamed

import android.text.Spanned

import androidx.core.text.HtmlCompat
import com.pelderio.core.getOrKey

class WhatsAppLeadForm(private val wording: Map<String, String>) {

    fun execute(urlWhatsapp: String?, isStandard: Boolean): WhatsappWording {

        val whatsappLeadFormBody = if (isStandard) {
            wording.getOrKey("help_customer_whatsapp_leadform_body")
        } else {
            wording.getOrKey("help_customer_whatsapp_leadform_body_MyClaim")
        }

        val titleText = wording.getOrKey("help_customer_whatsApp")
        val subTitleBodyLeadForm: Spanned = HtmlCompat.fromHtml(
            whatsappLeadFormBody,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val ctaTxt = wording.getOrKey("help_customer_whatsapp_leadform_cta")

        // urlWhatsapp is passed through unchanged, even when it is null.
        return WhatsappWording(titleText, subTitleBodyLeadForm, ctaTxt, urlWhatsapp)
    }
}
