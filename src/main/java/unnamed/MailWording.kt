/*
 * Holds a mail prompt's texts, where only the email address may be null.
 */
package unnamed

import android.text.Spanned

data class MailWording(val title: String, val description: Spanned, val cta: String, val email: String?, val mailSubject: String)
