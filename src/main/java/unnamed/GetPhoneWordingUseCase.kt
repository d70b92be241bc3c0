package unnamed

import com.pelderio.core.getOrKey

/**
 * The phone block's texts, from the wording, with the number to dial (null hides the block).
 */
class GetPhoneWordingUseCase(private val wording: Map<String, String>) {
    fun execute(phoneNumber: String?): PhoneWording = PhoneWording(
        title = wording.getOrKey("help_customer_phone_title"),
        description = HtmlUtils.fromHtml(wording.getOrKey("help_customer_phone_body"), 0),
        cta = wording.getOrKey("help_customer_phone_cta"),
        phoneNumber = phoneNumber,
    )
}
