package unnamed

import com.pelderio.core.getOrKey

/**
 * Wording of the communication channels block; the sign-up form reads the sign-up keys, other
 * screens the opt-in keys.
 */
class GetChannelsCommunicationWordingUseCase(private val wording: Map<String, String>) {

    fun execute(calledBySignUp: Boolean): ChannelsCommunicationWording {
        val prefix = if (calledBySignUp) "signup_" else ""
        return ChannelsCommunicationWording(
            title = wording.getOrKey("${prefix}optin_channels_title"),
            explanation = wording.getOrKey("${prefix}optin_channels_explanation"),
            acceptText = wording.getOrKey("generic_yes"),
            refuseText = wording.getOrKey("generic_no")
        )
    }
}
