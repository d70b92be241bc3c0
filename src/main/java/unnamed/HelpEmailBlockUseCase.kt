/*
 * Builds the email help block's wording, reading the contact address from remote config for the
 * given locale and the title, HTML-parsed body, button label and mail subject from the wording
 * map.
 */
package unnamed

import android.text.Spanned
import com.pelderio.core.getOrKey

class HelpEmailBlockUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>,
    private val locale: String,
) {
    fun execute(): MailWording {
        // The address is looked up by locale in remote config rather than taken from the wording
        // map.
        val contactAddress = remoteConfigRepository.valueWithLocale("display_email_us_block", locale)

        val title = wording.getOrKey("help_customer_mail_title")
        // Flag 0 selects the legacy HTML parsing mode
        val infoText: Spanned = HtmlUtils.fromHtml(wording.getOrKey("help_customer_mail_body"), 0)
        val buttonText = wording.getOrKey("help_customer_mail_cta")
        val mailSubject = wording.getOrKey("help_renault_mail_subject")

        // Arguments are passed by position, so their order here must follow the parameter order of
        // MailWording.
        return MailWording(title, infoText, buttonText, contactAddress, mailSubject)
    }

    companion object
}
