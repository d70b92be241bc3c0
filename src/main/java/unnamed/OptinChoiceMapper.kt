/*
 * Serializes contact-channel preferences to OptinChoice JSON, with each channel written as "Yes"
 * or "No"; it returns null if Moshi throws JsonDataException.
 */
package unnamed

import com.accenture.bradeza.features.signup.OptinChoice
import com.pelderio.personrepo.sharedmodels.ContactChannels
import com.pelderio.shared.utils.MoshiUtils
import com.squareup.moshi.JsonDataException

fun ContactChannels.generateUserChoice(): String? {
    val phone = if (isPhoneActive()) "Yes" else "No"
    val email = if (isEmailActive()) "Yes" else "No"
    val mail = if (isPostalActive()) "Yes" else "No"
    val sms = if (isSmsActive()) "Yes" else "No"

    // Arguments are positional in the order email, sms, phone, mail, which differs from the order
    // the values were computed.
    val optinChoice = OptinChoice(
        email,
        sms,
        phone,
        mail
    )

    val jsonAdapter = MoshiUtils.moshi.adapter(OptinChoice::class.java)
    return try {
        jsonAdapter.toJson(optinChoice)
    } catch (e: JsonDataException) {
        null
    }
}
