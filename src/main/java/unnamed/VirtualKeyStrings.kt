package unnamed

/**
 * Maps each wording field to a fixed key, in the order of VkActivationWording's fields. Keys and
 * fields follow different numbering: bottomSectionTitle reads title_4, bottomSectionText text_5.
 */
class VirtualKeyStrings(private val wording: Map<String, String>) {

    /**
     * Builds a new wording object from the map on every call.
     */
    fun execute() = VkActivationWording(

        wording.getOrKey("virtual_key_title"),
        wording.getOrKey("virtual_key_activation_title_1"),
        wording.getOrKey("virtual_key_activation_text_1"),
        wording.getOrKey("virtual_key_activation_remote_1"),
        wording.getOrKey("virtual_key_activation_remote_2"),
        wording.getOrKey("virtual_key_activation_remote_3"),
        wording.getOrKey("virtual_key_activation_title_2"),
        wording.getOrKey("virtual_key_activation_text_2"),

        wording.getOrKey("virtual_key_activation_text_3"),
        wording.getOrKey("virtual_key_activation_title_4"),
        wording.getOrKey("virtual_key_activation_text_5"),
        wording.getOrKey("virtual_key_activate_cta"),
        wording.getOrKey("virtual_key_activate_loading")
    )

    companion object

}
