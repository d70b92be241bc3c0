/*
 * Bundles three texts, one styled as Spanned, with a phone number that may be null.
 */
package unnamed

import android.text.Spanned

data class PhoneWording(
    val title: String,
    val description: Spanned,
    val cta: String,
    val phoneNumber: String?
)
