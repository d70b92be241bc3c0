package unnamed

import com.pelderio.core.getOrKey

/**
 * The online request block's texts, from the wording (the body is HTML, parsed in legacy mode like
 * the mail block's).
 */
class GetOnlineHelpFormsUseCase(private val wording: Map<String, String>) {
    fun execute(): OnlineHelpFormsWording = OnlineHelpFormsWording(
        title = wording.getOrKey("help_customer_online_form_title"),
        description = HtmlUtils.fromHtml(wording.getOrKey("help_customer_online_form_body"), 0),
        cta = wording.getOrKey("help_customer_online_form_cta"),
    )
}
