/*
 * Maps seven virtual_key_ keys onto KeyManagerWording; the screen title reuses the activate
 * call-to-action key.
 */
package unnamed

/** Texts of the key manager (admin role) declaration screen, from the wording. */
class GetKeyManagerWordingUseCase(private val wording: Map<String, String>) {

    /**
     * run makes the map the receiver, so each bare getOrKey call below reads this map.
     */
    fun execute(): KeyManagerWording = wording.run {
        KeyManagerWording(
            title = getOrKey("virtual_key_activate_up_cta"),
            keyAdminQuestionTitle = getOrKey("virtual_key_admin_question_title"),
            keyAdminMessage = getOrKey("virtual_key_admin_message"),
            keyAdminCgu = getOrKey("virtual_key_admin_cgu"),
            keyAdminYesCta = getOrKey("virtual_key_admin_yes_cta"),
            keyAdminNoCta = getOrKey("virtual_key_admin_no_cta"),
            termsWebViewTitle = getOrKey("virtual_key_admin_cgu_title"),
        )
    }
}
