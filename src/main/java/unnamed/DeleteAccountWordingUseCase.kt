/*
 * Builds a new DeleteAccountWording from the injected wording map on each execute call, so nothing
 * is cached between calls and each text is looked up again every time.
 */
package unnamed

import com.pelderio.core.getOrKey

/** The account deletion screen's wording (DeleteAccountActivity), under the account_suppression keys. */
internal class DeleteAccountWordingUseCase(private val wording: Map<String, String>) {
    /**
     * Twelve texts, each from its own key: cancel, valid, bannerTitle and genericErrorMessage come
     * from generic_ keys, and the other eight from account_suppression_ keys.
     */
    fun execute() = DeleteAccountWording(
        pageTitle = wording.getOrKey("account_suppression_title"),
        passwordLabel = wording.getOrKey("account_suppression_password_label"),
        passwordHint = wording.getOrKey("account_suppression_password_hint"),
        askReason = wording.getOrKey("account_suppression_ask_reason"),
        cancel = wording.getOrKey("generic_cancel"),
        valid = wording.getOrKey("generic_validate"),
        selectReason = wording.getOrKey("account_suppression_select_reason"),
        bannerTitle = wording.getOrKey("generic_functional_error"),
        infoViewMessage = wording.getOrKey("account_suppression_connected_car_info"),
        genericErrorMessage = wording.getOrKey("generic_connection_error"),
        passwordErrorMessage = wording.getOrKey("account_suppression_password_error"),
        error1040008Message = wording.getOrKey("account_suppression_error_1040008"),
    )
}
