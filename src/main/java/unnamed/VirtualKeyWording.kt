/*
 * Looks up three fixed keys in the wording map with getOrKey and returns the results as the title,
 * body and button text of a VkTutorialDialogWording.
 */
package unnamed

import unnamed.getOrKey

public class VirtualKeyWording(
    val wording: Map<kotlin.String, kotlin.String>
) {

    public fun execute(): VkTutorialDialogWording {

        val title: String = wording.getOrKey("pop_in_start_vehicle_virtual_key_title")
        val body: String = wording.getOrKey("virtual_key_calibrate_step_2")
        val buttonText: String = wording.getOrKey("generic_understood_cta")

        return VkTutorialDialogWording(title, body, buttonText)
    }

    companion object
}
