package unnamed

import com.pelderio.core.getOrKey

/**
 * Maps each wording field to a fixed key. Keys and field names follow different numbering:
 * activationSecondText reads title_4, while activationStartService reads text_5.
 */
class VirtualKeyStrings(private val wording: Map<String, String>) {

    /**
     * Builds a new wording object from the map on every call.
     */
    fun execute() = VkActivationWording(

        title = wording.getOrKey("virtual_key_title"),
        activationTitle = wording.getOrKey("virtual_key_activation_title_1"),
        activationOpenTitle = wording.getOrKey("virtual_key_activation_text_1"),
        activationOpenText1Temp = wording.getOrKey("virtual_key_activation_remote_1"),
        activationOpenText2Temp = wording.getOrKey("virtual_key_activation_remote_2"),
        activationOpenText3Temp = wording.getOrKey("virtual_key_activation_remote_3"),
        activationUnlockTitle = wording.getOrKey("virtual_key_activation_title_2"),
        activationUnlockText = wording.getOrKey("virtual_key_activation_text_2"),

        activationSecond = wording.getOrKey("virtual_key_activation_text_3"),
        activationSecondText = wording.getOrKey("virtual_key_activation_title_4"),
        activationStartService = wording.getOrKey("virtual_key_activation_text_5"),
        buttonTitle = wording.getOrKey("virtual_key_activate_cta"),
        loadingText = wording.getOrKey("virtual_key_activate_loading")
    )

    companion object

}
