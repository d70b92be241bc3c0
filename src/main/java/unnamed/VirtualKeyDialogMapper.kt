/*
 * Builds the wording for the dialog shown when a virtual key admin already exists, looking up
 * every text by key in the injected map.
 */
package unnamed

import com.pelderio.core.getOrKey

class VirtualKeyDialogMapper(
    private val wording: Map<String, String>
) {
    fun execute(): KeyManagerAlreadyExistWording {
        // The run block makes the map the receiver for getOrKey.
        return wording.run {
            KeyManagerAlreadyExistWording(
                title = getOrKey("virtual_key_activate_up_cta"),
                adminAlreadyExistTitle = getOrKey("virtual_key_admin_already_exist"),
                supportMessage = getOrKey("virtual_key_admin_support_msg"),
                backHomeCta = getOrKey("virtual_key_back_carpage")
            )
        }
    }
}
