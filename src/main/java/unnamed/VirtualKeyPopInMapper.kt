/*
 * Builds the delete-virtual-key warning wording from three fixed keys, passed by position in
 * title, subtitle, generic-ok order.
 */
package unnamed


class VirtualKeyPopInMapper(
    private val wording: Map<String, String>
) {
    fun execute(): DeleteVKSecurityWarningWording {
        return DeleteVKSecurityWarningWording(
            wording.getOrKey("pop_in_security_virtual_key_title"),
            wording.getOrKey("pop_in_security_virtual_key_subtitle"),
            wording.getOrKey("mobilize_generic_ok")
        )
    }
}
